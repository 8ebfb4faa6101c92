package app.state2;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class bestIndex extends java.util.Hashtable {
}
