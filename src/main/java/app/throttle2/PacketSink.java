/*
 * Declares a receiver of Message packets that can also be reset, flushed and closed.
 */
package app.throttle2;

public interface PacketSink
{
    void push(Message p);
    void reset();
    void flush();
    void close();
}
