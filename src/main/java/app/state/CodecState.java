/*
 * Plain mutable holder of codec data that callers read and write directly through public fields,
 * with no checks.
 */
package app.state;

import java.util.Vector;

import app.net.ImageModule;

public final class CodecState {

	public byte dataBlock[];
	public int bufferSize2;
	public Vector session = new Vector();
	public byte blocks[];
	public byte buffers[][];
	public ImageModule entries[];
	public boolean reset;
	public int cacheExpiry;


	public CodecState() {
		new Vector();
		// Outer array has four slots, each null until a caller assigns a row.
		buffers = new byte[4][];
		reset = false;
	}
}
