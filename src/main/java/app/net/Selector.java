package app.net;

/** What a Slot links to; nothing in the program reads its members. */
interface Selector {
}
