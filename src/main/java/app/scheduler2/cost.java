package app.scheduler2;

/** This package's name for the map that its registry keeps its records in, keyed by short ids. */
class cost extends java.util.Hashtable {
}
