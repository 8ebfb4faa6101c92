package app.net5;

/** What a ConnectionStarter links to; nothing in the program reads its members. */
interface Account {
}
