/*
 * Callbacks for writing packets, flushing, resetting and closing a packet sink.
 */
package app.state;

public interface PacketListener {
    void write(Packet p);
    void flush();
    void reset();
    void close();
}
