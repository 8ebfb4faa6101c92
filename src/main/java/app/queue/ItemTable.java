package app.queue;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class ItemTable extends java.util.Hashtable {
}
