package i;

import app.search.PacketListener;

/**
 * The owner of a {@link PollingWorker}: how many queued messages one pass handles at most, and the
 * listener they are handed to.
 */
final class PollingAccount {

    int limit;

    PacketListener listener;
}
