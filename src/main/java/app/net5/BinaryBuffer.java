package app.net5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Buffer for reading or writing binary data together with an opcode.
 */
public final class BinaryBuffer {

    /**
     * Packet ID / opcode.
     */
    public byte account;

    /**
     * The underlying byte output stream.
     */
    private ByteArrayOutputStream isTempUser;

    /**
     * Writer for the buffer.
     */
    private DataOutputStream count;

    /**
     * The underlying byte input stream.
     */
    private ByteArrayInputStream label;

    /**
     * Reader for the buffer.
     */
    private DataInputStream enabled;

    /**
     * Creates a buffer without any streams.
     */
    public BinaryBuffer() {
        this.isTempUser = null;
        this.count = null;
        this.label = null;
        this.enabled = null;
    }

    /**
     * Constructor for creating writing buffers with an opcode known in advance.
     *
     * @param b The opcode for the outgoing message.
     */
    public BinaryBuffer(byte b) {
        // Reading streams stay null here, so getInput returns null on a writing buffer.
        this.account = b;
        this.isTempUser = new ByteArrayOutputStream();
        this.count = new DataOutputStream(this.isTempUser);
    }

    /**
     * Constructor for creating reading buffers.
     *
     * @param b     The opcode
     * @param bytes The bytes stream to be used
     */
    public BinaryBuffer(byte b, byte[] bytes) {
        // Writing streams stay null, so getBytes throws on a reading buffer.
        this.account = b;
        this.label = new ByteArrayInputStream(bytes);
        this.enabled = new DataInputStream(this.label);
    }

    /**
     * Returns the bytes written so far.
     *
     * @return byte array
     */
    public final byte[] getBytes() {
        // Throws NullPointerException unless the buffer was built with only an opcode.
        return this.isTempUser.toByteArray();
    }

    /**
     * Returns the DataInputStream for this buffer.
     */
    public final DataInputStream getInput() {
        return enabled;
    }

    /**
     * Returns the DataOutputStream for this buffer.
     */
    public final DataOutputStream getOutput() {
        return count;
    }

    /**
     * Close the data streams
     */
    public final void close() {
        // Closes the reader first, then the writer; an IOException from either is swallowed and
        // stops further closing.
        try {
            if (enabled != null)
                enabled.close();
            // A buffer with no writer has nothing more to close.
            if (count == null)
                return;
            count.close();
            return;
        } catch (IOException ioexception) {
            return;
        }
    }
}
