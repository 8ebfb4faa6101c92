package app.worker4;

/** What a Label links to; nothing in the program reads its members. */
interface Element {
}
