package app.throttle;

/** What a ChunkSlot links to; nothing in the program reads its members. */
interface ChunkGroup {
}
