package l;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class LookupTable extends java.util.Hashtable {
}
