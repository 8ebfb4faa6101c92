package d;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class Buffers extends java.util.Hashtable {
}
