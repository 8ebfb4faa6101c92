/*
 * Callbacks for incoming packet buffers and session start, stop and reset events.
 */
package app.worker2;

public interface SessionListener {
    void handle(PacketBuffer buffer);

    void onStart();

    void onStop();

    void onReset();
}
