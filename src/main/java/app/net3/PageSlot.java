package app.net3;

/** The effect base's list (PageCache), under this package's name. */
class PageSlot extends java.util.Vector {
}
