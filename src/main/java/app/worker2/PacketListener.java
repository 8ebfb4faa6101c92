/*
 * Single-method callback interface that is handed a PacketBuffer to process.
 */
package app.worker2;

public interface PacketListener {
    void onPacket(PacketBuffer PacketBuffer);
}
