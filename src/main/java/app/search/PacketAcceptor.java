/*
 * Single-method callback that receives one TaggedStream packet.
 */
package app.search;

public interface PacketAcceptor {

    void accept(TaggedStream packet);
}
