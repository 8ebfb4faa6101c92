package app.net6;

/** The effect data holder's list (BlockTable), under this package's name. */
class TableState extends java.util.Vector {
}
