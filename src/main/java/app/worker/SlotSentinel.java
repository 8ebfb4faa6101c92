/*
 * Single-method contract for writing out a Message.
 */
package app.worker;

public interface SlotSentinel {

    void write(Message p);

}
