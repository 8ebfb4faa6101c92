/*
 * Holds public mutable fields with no behaviour of its own, so callers read and assign them
 * directly.
 */
package app.pool;

import app.net.ImageModule;

public final class BlockTable {

	public int account;
	public boolean isTempUser = false;
	public StyledText count = new StyledText();
	/**
	 * Four inner arrays, each null until a caller assigns it.
	 */
	public byte[][] label = new byte[4][];
	public byte[] buffer;
	public ImageModule[] count2;
	public byte[] enabled;
	public int offset;

	public BlockTable() {
		new StyledText();
	}
}
