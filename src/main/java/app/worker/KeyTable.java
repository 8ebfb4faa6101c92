package app.worker;

/** The map that the item templates (ItemCache) are kept in by id, under this package's name. */
class KeyTable extends java.util.Hashtable {
}
