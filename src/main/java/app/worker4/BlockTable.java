/*
 * Holds block-table state in public fields with no methods, so callers read and write the fields
 * directly.
 */
package app.worker4;

import app.config.Collector;
import app.net.ImageModule;

public final class BlockTable {
	public Collector collector = new Collector();
	public ImageModule blocks[];
	public byte[][] segments;
	public byte[] buffer;
	public int size;
	public int offset;
	public byte[] data;
	public boolean dirty;
	
	public BlockTable() {
		new Collector();
		// Makes four segment slots, each null until a caller assigns an array.
		segments= new byte[4][];
		dirty=false;
	}
}
