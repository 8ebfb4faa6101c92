package x;

/** What a Holder links to; nothing in the program reads its members. */
interface Entry {
}
