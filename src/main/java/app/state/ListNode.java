package app.state;

/** What a EntryNode links to; nothing in the program reads its members. */
interface ListNode {
}
