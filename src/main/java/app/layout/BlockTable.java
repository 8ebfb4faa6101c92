/*
 * Public mutable state holder; construction gives each instance its own collector and four data
 * slots.
 */
package app.layout;

import app.config.Collector;
import app.net.ImageModule;

public final class BlockTable
{
	public ImageModule[] entries;
	public Collector collector;
	public int offset;
	public byte[][] data;
	public byte[] key;
	public int length;
	public byte[] chunk;
	public boolean dirty;

	public BlockTable()
	{
		collector = new Collector();
		new Collector();
		// Each of the four rows starts null until assigned.
		data = new byte[4][];
		dirty = false;
	}
}
