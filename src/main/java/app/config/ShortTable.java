package app.config;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class ShortTable extends java.util.Hashtable {
}
