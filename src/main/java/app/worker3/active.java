package app.worker3;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class active extends java.util.Hashtable {
}
