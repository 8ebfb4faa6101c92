package app.queue;

/** What a Entry links to; nothing in the program reads its members. */
interface SlotGroup {
}
