/*
 * Packet source with a start, stop and reset lifecycle.
 */
package app.net;

public interface PacketStream
{
    void start();
    void stop();
    void reset();
    void process( Grid grid );
  
}
