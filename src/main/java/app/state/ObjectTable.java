package app.state;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class ObjectTable extends java.util.Hashtable {
}
