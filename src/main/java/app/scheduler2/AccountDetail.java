package app.scheduler2;

/** What a Account links to; nothing in the program reads its members. */
interface AccountDetail {
}
