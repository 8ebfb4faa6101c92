package app.config3;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class ShortKeyMap extends java.util.Hashtable {
}
