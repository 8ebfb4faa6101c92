package j;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class Key extends java.util.Hashtable {
}
