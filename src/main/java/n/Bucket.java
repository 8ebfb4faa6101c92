package n;

/** A list of the sprites of a skill effect's frame layer. */
class Bucket extends java.util.Vector {
}
