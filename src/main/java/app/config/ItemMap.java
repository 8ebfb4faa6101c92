package app.config;

/** The map that the item templates (ItemTable) are kept in by id, under this package's name. */
class ItemMap extends java.util.Hashtable {
}
