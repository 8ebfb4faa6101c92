package app.pool;

/** The effect base's list (Registry), under this package's name. */
class Entry extends java.util.Vector {
}
