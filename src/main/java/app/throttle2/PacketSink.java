/*
 * Declares a sink that takes buckets packets through push, with reset, flush and close operations.
 */
package app.throttle2;

public interface PacketSink
{
    void push(buckets p);
    void reset();
    void flush();
    void close();
}
