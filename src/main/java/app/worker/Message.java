/*
 * Carries a one-byte tag with either a write stream for building a payload or a read stream over
 * given bytes; the constructor used decides which stream exists.
 */
package app.worker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {

    public byte tag;
    private ByteArrayOutputStream buffer;
    private DataOutputStream dataOut;
    private ByteArrayInputStream input;
    private DataInputStream dataIn;

    /**
     * Neither stream exists here, so getDataIn and getDataOut return null.
     */
    public Message() {
        // 默认构造函数
        this.buffer = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
    }

    public Message(byte tag) {

        this.tag = tag;
        this.buffer = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.buffer);
    }

    public Message(byte tag, byte[] data) {

        this.tag = tag;
        this.input = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(this.input);
    }

    /**
     * Copies everything written through getDataOut so far; only the tag-only constructor creates
     * this buffer.
     */
    public final byte[] toBytes() {
        return this.buffer.toByteArray();
    }

    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    /**
     * Closes whichever streams exist; an IOException is swallowed, so callers get no failure
     * signal.
     */
    public final void close() {
        try {

            if (this.dataIn != null) {
                this.dataIn.close();
            }

            if (this.dataOut == null) {
                return;
            }
            this.dataOut.close();
        } catch (IOException ex) {
            return;
        }
    }
}
