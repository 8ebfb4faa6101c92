package app.config2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Holds either output or input streams, never both; the constructor chosen decides which.
 */
public final class SerialBuffer {
	public byte account;
	private ByteArrayOutputStream isTempUser = null;
	private DataOutputStream count = null;
	private ByteArrayInputStream label = null;
	private DataInputStream enabled = null;

	/**
	 * Creates an empty buffer without any streams.
	 */
	public SerialBuffer() {
	}

	/**
	 * Output buffer.
	 * 
	 * @param code
	 *                 the ID of the command
	 */
	public SerialBuffer(final byte code) {
		account = code;
		isTempUser = new ByteArrayOutputStream();
		count = new DataOutputStream(isTempUser);
	}

	/**
	 * Input buffer.
	 * 
	 * @param code
	 *                 ID of the command
	 * @param data
	 *                 the command data
	 */
	public SerialBuffer(final byte code, final byte[] data) {
		account = code;
		label = new ByteArrayInputStream(data);
		enabled = new DataInputStream(label);
	}

	/**
	 * Only valid for output buffers; otherwise the stream field is null.
	 */
	public final byte[] toBytes() {
		return isTempUser.toByteArray();
	}

	/**
	 * Null unless built with the data constructor.
	 */
	public final DataInputStream getInput() {
		return enabled;
	}

	/**
	 * Null unless built with the code-only constructor.
	 */
	public final DataOutputStream getOutput() {
		return count;
	}

	/**
	 * Closes whichever streams exist; close failures are ignored.
	 */
	public final void close() {
		try {
			if (enabled != null)
				enabled.close();
			if (count != null)
				count.close();
		} catch (final IOException ignored) {
		}
	}
}
