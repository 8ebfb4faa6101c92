/*
 * Holds one table entry as public fields. The full constructor chooses iconId from the index and
 * copies the other arguments, while the empty constructor leaves all fields at zero, false or
 * null.
 */
package net;

public final class TableKey {

	public int iconId;
	public int isTempUser;
	public int count;
	public String label;
	public int offset;
	public boolean enabled;
	public int reserved;

	public TableKey() {}

	public TableKey(int index, int isTempUser, int kind, String label, int offset, boolean enabled) {
		// Only index values 0 to 6 set iconId; any other index leaves it at 0.
		switch(index) {
			case 0: this.iconId = 0x287; break;
			case 1: this.iconId = 0x49e; break;
			case 2: this.iconId = 0x49d; break;
			case 3: this.iconId = 0x283; break;
			case 4: this.iconId = 0x285; break;
			case 5: this.iconId = 0x2a4; break;
			case 6: this.iconId = 0x45f; break;
		}
		this.isTempUser = isTempUser;
		// The kind argument is stored in count.
		this.count = kind;
		this.label = label;
		this.offset = offset;
		this.enabled = enabled;
	}
}
