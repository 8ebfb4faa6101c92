package app.net4;

/** What a Record links to; nothing in the program reads its members. */
interface AutoHang {
}
