package app.throttle2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents a single packet buffer.
 * <p>
 * Supports both outbound (write) and inbound (read) modes.
 * Holds the packet type byte and exposes the data streams.
 */
public final class Message
{
    /** Packet type identifier. */
    public byte typeByte;

    /**
     * Each constructor sets at most one pair of streams; the no-argument form sets none.
     */
    private ByteArrayOutputStream outBuffer = null;
    private DataOutputStream dataOut = null;

    private ByteArrayInputStream inBuffer = null;
    private DataInputStream dataIn = null;

    /**
     * Constructs a packet without any streams.
     */
    public Message()
    {
    }

    /**
     * Creates an outbound packet with the given type byte.
     */
    public Message(final byte typeByte)
    {
        this.typeByte = typeByte;
        this.outBuffer = new ByteArrayOutputStream();
        this.dataOut   = new DataOutputStream(this.outBuffer);
    }

    /**
     * Creates an inbound packet with the given type byte
     * and encoded payload.
     */
    public Message(final byte typeByte, final byte[] payload)
    {
        this.typeByte = typeByte;
        this.inBuffer = new ByteArrayInputStream(payload);
        this.dataIn   = new DataInputStream(this.inBuffer);
    }

    /**
     * Returns a copy of the buffered outbound data.
     */
    public final byte[] toByteArray()
    {
        // Valid only for packets built with the type-only constructor; otherwise the buffer is
        // null.
        return this.outBuffer.toByteArray();
    }

    /**
     * Returns the inbound stream.
     */
    public final DataInputStream getInput()
    {
        // Null unless the packet was built with a payload.
        return this.dataIn;
    }

    /**
     * Returns the outbound stream.
     */
    public final DataOutputStream getOutput()
    {
        // Null unless the packet was built with the type-only constructor.
        return this.dataOut;
    }

    /**
     * Closes any open streams on the packet.
     */
    public final void close()
    {
        try
        {
            // Either stream may be null depending on the constructor, so each is checked before
            // closing.
            if (this.dataIn != null)
            {
                this.dataIn.close();
            }

            if (this.dataOut != null)
            {
                this.dataOut.close();
            }
        }
        catch (final IOException ignored)
        {
            // Failures while closing are ignored.
        }
    }
}
