/*
 * Callback interface that receives one Packet per visit call.
 */
package app.state2;

public interface PacketVisitor {
    public void visit(Packet packet);
}
