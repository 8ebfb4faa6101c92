/*
 * Declares a callback taking a Message, plus three notifications that take no arguments.
 */
package app.net3;

public interface PacketListener {
    void accept(Message size);

    void onReady();

    void onFlush();
    void onClear();
}
