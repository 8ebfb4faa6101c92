package app.throttle;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class EntryTable extends java.util.Hashtable {
}
