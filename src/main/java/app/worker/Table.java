package app.worker;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class Table extends java.util.Hashtable {
}
