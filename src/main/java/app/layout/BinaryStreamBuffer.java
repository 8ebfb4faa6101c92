/*
 * Holds a tag byte plus either an in-memory writer or a reader over given bytes, chosen by the
 * constructor used. The other pair of streams stays null, and the no-argument constructor leaves
 * both pairs null.
 */
package app.layout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class BinaryStreamBuffer
{
	public byte kind;
	private ByteArrayOutputStream bytes = null;
	private DataOutputStream output = null;

	private ByteArrayInputStream readble = null;
	private DataInputStream input = null;

	public BinaryStreamBuffer()
	{
	}

	public BinaryStreamBuffer(final byte kind, byte[] reading)
	{
		this.kind = kind;
		this.readble = new ByteArrayInputStream(reading);
		this.input = new DataInputStream(this.readble);
	}

	public BinaryStreamBuffer(final byte kind)
	{
		this.kind = kind;
		this.bytes = new ByteArrayOutputStream();
		this.output = new DataOutputStream(bytes);
	}

	/**
	 * Needs the write-mode constructor, since bytes is set only there; returns everything written
	 * so far through getOutput.
	 */
	public final byte[] getBytes()
	{
		return this.bytes.toByteArray();
	}

	public final DataInputStream getDataInput()
	{
		return this.input;
	}

	public final DataOutputStream getOutput()
	{
		return output;
	}

	/**
	 * Closes whichever streams were created and swallows any IOException, so callers never handle
	 * it.
	 */
	public final void close()
	{
		try
		{
			if (input != null)
			{
				input.close();
			}
			if (output != null)
				output.close();
		}
		catch (IOException e)
		{
		}
	}
}
