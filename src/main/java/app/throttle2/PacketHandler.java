package app.throttle2;

/**
 * Interface implemented by objects that handle
 * {@link buckets} packets.
 */
public interface PacketHandler
{
    /**
     * Handles a packet.
     *
     * @param packet the packet to handle
     */
    void handle(Message packet);
}
