package app.net;

/** An item template: its id, its icon and its name. */
public class ItemInfo {

	public short id;

	public short icon;

	public String name;

	public ItemInfo(short id, short icon, String name) {
		this.id = id;
		this.icon = icon;
		this.name = name;
	}
}
