package app.worker;

/** What a TileInfo links to; nothing in the program reads its members. */
interface TileHandler {
}
