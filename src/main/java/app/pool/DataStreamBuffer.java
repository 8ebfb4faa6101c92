/*
 * Pairs a one-byte type tag with either an in-memory write stream or a read stream over a given
 * array, depending on the constructor. The getter for the side that was not built returns null.
 */
package app.pool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataStreamBuffer {
	
	private ByteArrayOutputStream outputStream = null;
	
	private DataOutputStream dataOutputStream = null;
	
	private ByteArrayInputStream inputStream = null;
	
	private DataInputStream dataInputStream = null;
	
	public byte type;
	
	public DataStreamBuffer() {}
	
	public DataStreamBuffer(byte type) {
		this.type = type;
		this.outputStream = new ByteArrayOutputStream();
		this.dataOutputStream = new DataOutputStream(outputStream);
	}
	
	public DataStreamBuffer(byte type, byte[] buffer) {
		this.type = type;
		this.inputStream = new ByteArrayInputStream(buffer);
		this.dataInputStream = new DataInputStream(inputStream);
	}
	
	/**
	 * Only works after the one-argument constructor, because outputStream stays null otherwise.
	 */
	public final byte[] getBytes() {
		return outputStream.toByteArray();
	}
	
	public final DataInputStream getDataInput() {
		return dataInputStream;
	}

	public final DataOutputStream getDataOutput() {
		return dataOutputStream;
	}
	
	/**
	 * The input is closed before the output, and an IOException from either is ignored.
	 */
	public final void closeStreams() {
		try {
			if (dataInputStream != null) {
				dataInputStream.close();
			}
			if (dataOutputStream == null) {
				return;
			}
			dataOutputStream.close();
		} catch (IOException e) {
			return;
		}
	}
	
}
