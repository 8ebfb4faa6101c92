package app.net2;

/** What a CachedImage links to; nothing in the program reads its members. */
interface DataSink {
}
