package app.net;

/**
 * Lifecycle is start, then process per message, stop or reset.
 */
public interface PacketListener
{
    void start();
    void stop();
    void reset();
    void process( Message message );
  
}
