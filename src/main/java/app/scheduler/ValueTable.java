package app.scheduler;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class ValueTable extends java.util.Hashtable {
}
