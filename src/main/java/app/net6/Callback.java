/*
 * Declares four hooks: start, handling of each PacketBuffer, tick, and stop.
 */
package app.net6;

public interface Callback {
    void onStart();

    void onPacket(PacketBuffer packet);

    void onTick();

    void onStop();
}
