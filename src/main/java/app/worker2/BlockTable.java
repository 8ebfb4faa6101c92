/*
 * Holds shared public fields, with the constructor setting account to a new Collector, count to
 * four empty slots, and offset to false.
 */
package app.worker2;

import app.config.Collector;
import app.net.ImageModule;

public final class BlockTable {

	public Collector account;

	public int enabled;

	public byte count[][];

	public int buffer;

	public byte label[];

	public byte count2[];

	public boolean offset;

	public ImageModule isTempUser[];

	public BlockTable() {
		account = new Collector();
		new Collector();
		// Only the outer array exists here, and each of its four inner byte arrays stays null
		// until assigned.
		count = new byte[4][];
		offset = false;
	}
}
