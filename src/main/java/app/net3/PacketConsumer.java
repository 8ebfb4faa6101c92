/*
 * Declares one callback method that takes a Message; implementers decide how it is handled.
 */
package app.net3;

public interface PacketConsumer {
    void consume(Message size);
}
