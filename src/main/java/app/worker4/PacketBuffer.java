/*
 * Wraps an in-memory byte stream tagged with a byte, in write or read mode chosen by constructor.
 * The byte-only constructor builds a write buffer whose DataOutputStream fills an internal array
 * returned by toBytes; the array constructor builds a read buffer over the given bytes, reached
 * through getInput. The other mode's streams stay null, so callers must use the accessor matching
 * the constructor.
 */
package app.worker4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketBuffer {
    public byte account;
    private ByteArrayOutputStream isTempUser;
    private DataOutputStream count;
    private ByteArrayInputStream label;
    private DataInputStream enabled;

    public PacketBuffer() {
        this.isTempUser = null;
        this.count = null;
        this.label = null;
        this.enabled = null;
    }

    public PacketBuffer(final byte account) {
        this.isTempUser = null;
        this.count = null;
        this.label = null;
        this.enabled = null;
        this.account = account;
        this.isTempUser = new ByteArrayOutputStream();
        this.count = new DataOutputStream(this.isTempUser);
    }

    public PacketBuffer(final byte account, final byte[] array) {
        this.isTempUser = null;
        this.count = null;
        this.label = null;
        this.enabled = null;
        this.account = account;
        this.label = new ByteArrayInputStream(array);
        this.enabled = new DataInputStream(this.label);
    }

    /**
     * Only usable on a write-mode buffer; read-mode and no-arg buffers have no output array.
     */
    public final byte[] toBytes() {
        return this.isTempUser.toByteArray();
    }

    public final DataInputStream getInput() {
        return this.enabled;
    }

    public final DataOutputStream getOutput() {
        return this.count;
    }

    /**
     * Closes whichever streams exist and swallows any IOException.
     */
    public final void close() {
        try {
            if (this.enabled != null) {
                this.enabled.close();
            }
            if (this.count == null) {
                return;
            }
            this.count.close();
        } catch (IOException ex) {
        }
    }
}
