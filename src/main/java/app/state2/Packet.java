/*
 * Labeled byte message with two modes. The label-only constructor opens an in-memory output stream
 * for writing. The label-and-data constructor wraps the given bytes in an input stream for
 * reading. Only the accessor that matches the constructor returns a non-null stream.
 */
package app.state2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet
{
    private ByteArrayOutputStream buffer;
    public byte label;
    private DataOutputStream output;
    private ByteArrayInputStream inputBuffer;
    private DataInputStream input;

    /**
     * Leaves the label at zero and every stream null, so neither reading nor writing is possible.
     */
    public Packet() {
        this.buffer = null;
        this.output = null;
        this.inputBuffer = null;
        this.input = null;
    }

    public Packet(byte label) {
        this.buffer = null;
        this.output = null;
        this.inputBuffer = null;
        this.input = null;
        this.label = label;
        this.buffer = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.buffer);
    }

    public Packet(byte label, byte[] data) {
        this.buffer = null;
        this.output = null;
        this.inputBuffer = null;
        this.input = null;
        this.label = label;
        this.inputBuffer = new ByteArrayInputStream(data);
        this.input = new DataInputStream(this.inputBuffer);
    }

    /**
     * Needs the label-only constructor, since buffer is set only there; returns a copy of
     * everything written to the output so far.
     */
    public final byte[] getBytes() {
        return this.buffer.toByteArray();
    }

    public final DataInputStream getInput() {
        return this.input;
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }

    /**
     * Closes whichever streams exist and swallows any IOException, so callers get no failure
     * signal.
     */
    public final void close() {
        try {
            if (this.input != null) {
                this.input.close();
            }
            if (this.output == null) return;
            {
                this.output.close();
                return;
            }
        }
        catch (IOException e) {
            return;
        }
    }
}
