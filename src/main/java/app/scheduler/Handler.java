package app.scheduler;

/** What a BufferHeader links to; nothing in the program reads its members. */
interface Handler {
}
