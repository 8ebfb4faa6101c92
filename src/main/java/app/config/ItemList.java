package app.config;

/** A list of the sprites of a skill effect's frame layer. */
class ItemList extends java.util.Vector {
}
