/*
 * Pairs a one-byte tag with an in-memory byte stream. Which stream exists depends on the
 * constructor used. The byte-only constructor opens a writer whose output toByteArray() returns.
 * The array constructor opens a reader over the given bytes. The no-argument constructor opens
 * neither.
 */
package app.net6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketBuffer {
    public byte account;
    private ByteArrayOutputStream buffer = null;
    private DataOutputStream count = null;
    private ByteArrayInputStream label = null;
    private DataInputStream enabled = null;

    public PacketBuffer() {
    }

    public PacketBuffer(byte account) {
        this.account = account;
        this.buffer = new ByteArrayOutputStream();
        this.count = new DataOutputStream(buffer);
    }

    /**
     * In read mode, buffer stays null, so toByteArray() throws NullPointerException and getCount()
     * returns null.
     */
    public PacketBuffer(byte account, byte[] data) {
        this.account = account;
        this.label = new ByteArrayInputStream(data);
        this.enabled = new DataInputStream(label);
    }

    public final byte[] toByteArray() {
        return buffer.toByteArray();
    }

    public final DataInputStream getEnabled() {
        return enabled;
    }

    public final DataOutputStream getCount() {
        return count;
    }

    /**
     * Closes whichever stream was opened; an IOException from closing is swallowed.
     */
    public final void releaseTable() {
        try {
            if (enabled != null) {
                enabled.close();
            }
            if (count == null) {
                return;
            }
            count.close();
        } catch (final IOException e) {
            return;
        }
    }
}
