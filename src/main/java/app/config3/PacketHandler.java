package app.config3;

/**
 * Single-method callback that receives one decoded BinaryPacket.
 */
public interface PacketHandler {
   void handle(BinaryPacket packet);
}
