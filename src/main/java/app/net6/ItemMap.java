package app.net6;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class ItemMap extends java.util.Hashtable {
}
