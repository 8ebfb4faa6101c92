package app.worker4;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class closed extends java.util.Hashtable {
}
