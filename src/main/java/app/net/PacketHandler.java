package app.net;

/**
 * Receives one decoded message per call.
 */
public interface PacketHandler
{
    void process( Message message );
  
}
