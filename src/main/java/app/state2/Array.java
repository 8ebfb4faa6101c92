package app.state2;

/** A list of the sprites of a skill effect's frame layer. */
class Array extends java.util.Vector {
}
