package app.search;

public interface PacketAcceptor {

    /**
     * Processes one received packet.
     */
    void handle(TaggedStream packet);
}
