/*
 * Wraps a tagged packet as either a writable side (a data stream over a growing byte array) or a
 * readable side (a data stream over the given bytes), chosen by the constructor. The other side's
 * fields stay null.
 */
package app.worker2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketBuffer {
    public byte tag;
    private ByteArrayOutputStream writeBuffer = null;
    private DataOutputStream count = null;
    private ByteArrayInputStream label = null;
    private DataInputStream readBuffer = null;

    /**
     * Leaves both streams null, so toByteArray would throw.
     */
    public PacketBuffer() {
    }

    public PacketBuffer(byte aChar) {
        tag = aChar;
        writeBuffer = new ByteArrayOutputStream();
        count = new DataOutputStream(writeBuffer);
    }

    public PacketBuffer(byte aChar,
                        byte[] data) {
        tag = aChar;
        label = new ByteArrayInputStream(data);
        readBuffer = new DataInputStream(label);
    }

    /**
     * Only valid after the tag-only constructor; returns a copy of the bytes written through
     * getCount.
     */
    public final byte[] toByteArray() {
        return writeBuffer.toByteArray();
    }

    public final DataInputStream getReadBuffer() {
        return readBuffer;
    }

    public final DataOutputStream getCount() {
        return count;
    }

    /**
     * Closes whichever stream exists and ignores IOException.
     */
    public final void close() {
        try {
            if (readBuffer != null) {
                readBuffer.close();
            }
            if (count != null) {
                count.close();
            }
        } catch (IOException ignored) {
        }
    }
}
