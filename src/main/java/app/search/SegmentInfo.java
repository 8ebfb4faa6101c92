package app.search;

/** What a SegmentState links to; nothing in the program reads its members. */
interface SegmentInfo {
}
