package app.config2;

/** The map that the item templates (HandleRegistry) are kept in by id, under this package's name. */
class ItemTable extends java.util.Hashtable {
}
