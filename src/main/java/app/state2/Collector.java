package app.state2;

/** The effect data holder's list (BlockTable), under this package's name. */
class Collector extends java.util.Vector {
}
