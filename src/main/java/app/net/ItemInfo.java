package app.net;

/** An item template: its id, its icon (count2) and its name. */
public class ItemInfo {

	public short id;

	public short count2;

	public String name;

	public ItemInfo(short id, short icon, String name) {
		this.id = id;
		this.count2 = icon;
		this.name = name;
	}
}
