package app.state;

/**
 * 패킷을 전달받는 인터페이스입니다.
 */
public interface PacketSink {
    /**
     * 패킷을 인자로 받습니다.
     */
    void accept(Packet p);
}
