package app.config3;

/**
 * Callback set for a packet connection: open, ready, each received packet, close.
 */
public interface PacketListener {
   void onPacket(BinaryPacket packet);

   void onOpen();

   void onClose();

   void onReady();
}
