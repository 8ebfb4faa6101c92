package app.net3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Works in either write mode or read mode, chosen by constructor, and the no-argument form sets up
 * neither.
 */
public final class Message {

    public byte account;

    private ByteArrayOutputStream bytesOut = null;
    private ByteArrayInputStream label = null;
    private DataOutputStream count = null;
    private DataInputStream buffer = null;

    public Message() {
    }

    /**
     * In write mode getBuffer returns null, and toByteArray returns whatever was written through
     * getCount.
     */
    public Message(byte account) {
        this.account = account;
        this.bytesOut = new ByteArrayOutputStream();
        this.count = new DataOutputStream(bytesOut);
    }

    /**
     * In read mode reads come from bytes through getBuffer, and bytesOut stays null.
     */
    public Message(byte account, byte[] bytes) {
        this.account = account;
        this.label = new ByteArrayInputStream(bytes);
        this.buffer = new DataInputStream(label);
    }

    public final byte[] toByteArray() {
        return this.bytesOut.toByteArray();
    }

    public final DataInputStream getBuffer() {
        return buffer;
    }

    public final DataOutputStream getCount() {
        return count;
    }

    /**
     * Closes whichever streams exist and ignores close errors.
     */
    public final void close() {
        try {
            if (this.buffer != null)
                this.buffer.close();
            if (this.count != null)
                this.count.close();
        } catch (IOException io) {
        }
    }
}
