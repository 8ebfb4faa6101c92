/*
 * Carries a one-byte type with a payload in one of two modes: the type-only constructor opens an
 * in-memory DataOutputStream to write into, and the type-plus-data constructor wraps a given array
 * in a DataInputStream to read from.
 */
package app.scheduler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
    /**
     * Holds the type byte given to either constructor; the no-argument constructor leaves it zero.
     */
    public byte account;
    private ByteArrayOutputStream bytesOut = null;
    private DataOutputStream output = null;
    private ByteArrayInputStream bytesIn = null;
    private DataInputStream input = null;

    /**
     * Leaves all four streams null, so getInput and getOutput return null.
     */
    public Message() {
    }

    public Message(byte type) {
        this.account = type;
        this.bytesOut = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.bytesOut);
    }

    public Message(byte type, byte[] data) {
        this.account = type;
        this.bytesIn = new ByteArrayInputStream(data);
        this.input = new DataInputStream(this.bytesIn);
    }

    /**
     * Needs the type-only constructor, since bytesOut is null otherwise.
     */
    public final byte[] toByteArray() {
        return this.bytesOut.toByteArray();
    }

    public final DataInputStream getInput() {
        return this.input;
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }

    public final void close() {
        try {
            if (this.input != null) {
                this.input.close();
            }
            if (this.output != null) {
                this.output.close();
            }
        }
        catch (IOException e) {
            return;
        }
    }
}
