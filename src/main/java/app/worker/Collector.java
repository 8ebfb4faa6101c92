package app.worker;

/** A list of the sprites of a skill effect's frame layer. */
class Collector extends java.util.Vector {
}
