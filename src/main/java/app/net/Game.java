package app.net;

import java.util.Vector;

/**
 * The map's objects, dropped items and points, and the menu that an object of the map offers
 * (its slots). Choosing a slot of the menu starts the auto-play helper for it.
 */
public class Game implements Callback {

	public static Vector entities = new Vector();

	public static Vector items = new Vector();

	public static Vector points = new Vector();

	private static Game menu;

	/** The object whose menu this is. */
	public short npcId;

	public String[] slots;

	public Game(short npcId, String[] slots) {
		this.npcId = npcId;
		this.slots = slots;
	}

	public static Entity findEntity(int type) {
		for (int i = 0; i < entities.size(); i++)
			if (((Entity) entities.elementAt(i)).type == type)
				return (Entity) entities.elementAt(i);
		return null;
	}

	public static Game getMenu() {
		return menu;
	}

	public static void setMenu(Game menu) {
		Game.menu = menu;
	}

	/** Shows the menu's slots; the chosen one is left to the auto-play helper. */
	public void show() {
		Vector commands = new Vector();
		for (int i = 0; i < slots.length; i++)
			commands.addElement(new Command(slots[i], this, i, null));
		MainCanvas.menu.setItems(commands);
	}

	public void accept(int slot, Object param) {
		MainCanvas.menu.showing = false;
		new Thread(new AutoMining(this, slot)).start();
	}
}
