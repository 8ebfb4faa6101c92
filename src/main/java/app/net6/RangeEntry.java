/*
 * Stores a name, two short bounds from the constructor, and a flag that starts false.
 */
package app.net6;

public final class RangeEntry {
	public short account;
	public short isTempUser;
	public String count;
	public boolean label = false;

	public RangeEntry(String name, short minIcon, short maxIcon) {
		this.account = minIcon;
		this.isTempUser = maxIcon;
		this.count = name;
	}
}
