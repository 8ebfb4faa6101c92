/*
 * Stores one slot entry from SlotTable.entries, with a label, a count picked by a type byte, and a
 * linked Char in buffer. The first constructor links buffer to the local Char or a SlotTable.find
 * result. findSlot and runAll later clear or refresh these links.
 */
package app.net4;

import app.net.Char;

public final class SlotRecord {

	public String label;
	public boolean enabled;
	public short count;
	public Char buffer;
	public int account;
	public int isTempUser;
	public int count2;

	public SlotRecord(int var1, byte var2, String var3, boolean var4) {
		this.account = var1;
		this.enabled = var4;
		// the type byte selects a fixed count value
		switch (var2) {
		// Type values outside 0 to 6 match no case, so count keeps its default of 0.
		case 0:
			this.count = 647;
			break;
		case 1:
			this.count = 1182;
			break;
		case 2:
			this.count = 1181;
			break;
		case 3:
			this.count = 643;
			break;
		case 4:
			this.count = 645;
			break;
		case 5:
			this.count = 676;
			break;
		case 6:
			this.count = 1119;
		}

		this.label = var3;
		// the current node's own account uses the current node directly
		if (var1 == Char.myChar().id) {
			this.buffer = Char.myChar();
		} else {
			this.buffer = SlotTable.find(var1);
		}

	}

	/**
	 * Clears buffer only on the first entry whose account matches; if nothing matches, nothing
	 * changes.
	 */
	public static void findSlot(int var0) {
		for (int var1 = 0; var1 < SlotTable.entries.size(); ++var1) {
			SlotRecord var2;
			if ((var2 = (SlotRecord) SlotTable.entries.elementAt(var1)).account == var0) {
				var2.buffer = null;
				break;
			}
		}

	}

	public static void runAll() {
		for (int var0 = 0; var0 < SlotTable.entries.size(); ++var0) {
			SlotRecord var1;
			// Entries for the local Char's id are skipped, so they keep their current buffer.
			if ((var1 = (SlotRecord) SlotTable.entries.elementAt(var0)).account != Char.myChar().id) {
				var1.buffer = SlotTable.find(var1.account);
			}
		}

	}

	public SlotRecord(byte var1, int var2, String var3, int var4) {
		// the type byte selects a fixed count value
		switch (var1) {
		case 0:
			this.count = 647;
			break;
		case 1:
			this.count = 1182;
			break;
		case 2:
			this.count = 1181;
			break;
		case 3:
			this.count = 643;
			break;
		case 4:
			this.count = 645;
			break;
		case 5:
			this.count = 676;
			break;
		case 6:
			this.count = 1119;
		}

		this.label = var3;
		// This constructor leaves account at 0 and buffer null.
		this.isTempUser = var2;
		this.count2 = var4;
	}
}
