package app.throttle;

/** A list of the sprites of a skill effect's frame layer. */
class Sys extends java.util.Vector {
}
