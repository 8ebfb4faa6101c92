package app.state;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * internal 데이터를 전달하기 위한 패킷 클래스입니다.
 */

public final class Packet {
    public byte account;
    private ByteArrayOutputStream isTempUser = null;
    private DataOutputStream count = null;

    private ByteArrayInputStream label = null;
    private DataInputStream enabled = null;

    /**
     * 스트림이 없는 빈 패킷객체를 생성합니다.
     */
    public Packet() {
    }

    /**
     * 출력으로 사용할 패킷객체를 생성합니다.
     *
     * @param id 패킷 아이디
     */
    public Packet(byte id) {
        this.account = id;
        this.isTempUser = new ByteArrayOutputStream();
        this.count = new DataOutputStream(isTempUser);
    }

    /**
     * 입력으로 사용할 패킷객체를 생성합니다.
     *
     * @param id   패킷 아이디
     * @param data 바이트 배열
     */
    public Packet(byte id, byte[] data) {
        this.account = id;
        this.label = new ByteArrayInputStream(data);
        this.enabled = new DataInputStream(label);
    }

    /**
     * 패킷 데이터 바이트 배열을 반환합니다.
     */
    public final byte[] bytes() {
        // Only valid on an output packet; an input or empty packet has no buffer and throws
        // NullPointerException.
        return isTempUser.toByteArray();
    }

    /**
     * 패킷 내부 인풋스트림을 반환합니다.
     */
    public final DataInputStream input() {
        // Null unless the packet was built with a data array.
        return enabled;
    }

    /**
     * 패킷 내부 아웃풋 스트림을 반환합니다.
     */
    public final DataOutputStream output() {
        // Null unless the packet was built with only an id.
        return count;
    }

    /**
     * 내부 스트림을 닫으며, 입출력 예외는 무시합니다.
     */
    public final void closeQuietly() {

        try {
            if (enabled != null) {
                enabled.close();
            }

            // An input packet has no output stream, so closing stops after the input side.
            if (count == null) {
                return;
            }

            // If closing the input threw, this line is skipped and the output stays open.
            count.close();
        } catch (IOException e) {
        }
    }
}
