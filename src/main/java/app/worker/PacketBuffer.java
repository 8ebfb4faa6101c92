/*
 * Contract for handling Message objects, plus flush, reset and close steps.
 */
package app.worker;

public interface PacketBuffer {

    void handle(Message p);

    void flush();

    void reset();

    void close();

}
