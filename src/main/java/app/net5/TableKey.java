/*
 * Mutable key record with an account code, temp-user value, count, label, buffer, enabled flag and
 * extra field, built either empty or from a type index.
 */
package app.net5;

public final class TableKey {
	public int account;
	public int isTempUser;
	public int count;
	public String label;
	public int buffer;
	public boolean enabled;
	public int extra;
	public TableKey() {
	}

	/**
	 * For example, type 3 yields account 643; this constructor never assigns extra, so it stays 0.
	 */
	public TableKey(int type, int isTempUser, int count, String label, int buffer, boolean enabled) {
		// each known type selects a fixed account code; other types leave it at 0
		switch (type) {
		case 0:
			this.account = 647;
			break;
		case 1:
			this.account = 1182;
			break;
		case 2:
			this.account = 1181;
			break;
		case 3:
			this.account = 643;
			break;
		case 4:
			this.account = 645;
			break;
		case 5:
			this.account = 676;
			break;
		case 6:
			this.account = 1119;
			break;
		}
		this.isTempUser = isTempUser;
		this.count = count;
		this.label = label;
		this.buffer = buffer;
		this.enabled = enabled;
	}
}
