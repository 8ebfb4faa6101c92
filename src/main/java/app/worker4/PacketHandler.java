/*
 * Callback that receives one PacketBuffer to process.
 */
package app.worker4;

public interface PacketHandler
{
    void handle(final PacketBuffer packetBuffer);
}
