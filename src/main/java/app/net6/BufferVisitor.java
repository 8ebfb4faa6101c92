/*
 * Declares one method that is handed a PacketBuffer to act on.
 */
package app.net6;

public interface BufferVisitor {
    void visit(PacketBuffer in);
}
