/*
 * Callback contract that receives packet buffers and supports reset, flush and close.
 */
package app.worker4;

public interface PacketListener
{
    void accept(final PacketBuffer packetBuffer);

    void reset();

    void flush();

    void close();
}
