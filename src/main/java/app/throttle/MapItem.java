/*
 * Holds mutable counters for one registry entry. Each constructor records starting values, and
 * onChunk later replaces count and limit2, storing a quarter of each one's change from those
 * starting values and setting flag to 2.
 */
package app.throttle;

import app.net.ItemInfo;

public final class MapItem {
	public int account;
	public int isTempUser;
	public int count;
	public int limit2;
	public int lastCheckTime;
	public int attempts;
	public int offset;
	public TableEntry item;
	public byte flag;
	public ItemInfo state;
	public boolean enabled;
	public long startTime;

	public MapItem(short start, short base, int i, int i1, int i2, int i3) {
		this.enabled = false;
		this.startTime = 0L;
		this.offset = start;
		item = Registry.getEntry(base);
		account = i2;
		isTempUser = i1;
		count = i2;
		limit2 = i3;
		// Subtraction binds before the shift, so i2 100 and i 20 give 80 >> 2 = 20.
		this.lastCheckTime = i2 - i >> 2;
		this.attempts = 5;
	}

	public MapItem(short start, short base, int i, int i1) {
		this.enabled = false;
		this.startTime = 0L;
		this.offset = start;
		item = Registry.getEntry(base);
		count = i;
		account = i;
		limit2 = i1;
		isTempUser = i1;
		this.flag = 1;
	}

	public final void onChunk(int i, int i1) {
		this.count = i;
		this.limit2 = i1;
		// Account still holds the starting count, so i 40 against account 0 gives 10.
		this.lastCheckTime = i - this.account >> 2;
		this.attempts = i1 - this.isTempUser >> 2;
		this.flag = 2;
	}
}
