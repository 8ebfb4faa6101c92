/*
 * Callback that consumes one Grid packet.
 */
package app.net;

public interface PacketHandler
{
    void process( Grid grid );
  
}
