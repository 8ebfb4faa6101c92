package app.state2;

/** What a Entry links to; nothing in the program reads its members. */
interface AutoHang {
}
