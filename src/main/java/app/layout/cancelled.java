package app.layout;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class cancelled extends java.util.Hashtable {
}
