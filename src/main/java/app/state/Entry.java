package app.state;

/** The effect base's list (AutoHang), under this package's name. */
class Entry extends java.util.Vector {
}
