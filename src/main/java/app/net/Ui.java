package app.net;

import app.search.Session;
import app.search.TaggedStream;

/** What the player does with the menu of a map object: a pick of one of its slots. */
public class Ui {

	/** Tells the server the object, the slot and the option picked. */
	public static final byte PICK = -51;

	private static final Ui instance = new Ui();

	public static Ui get() {
		return instance;
	}

	public void refresh() {
		Screen.redraw();
	}

	public void select(int slot, int option) {
		Game menu = Game.getMenu();
		TaggedStream message = new TaggedStream(PICK);
		try {
			message.output().writeShort(menu.npcId);
			message.output().writeByte(slot);
			message.output().writeByte(option);
		} catch (java.io.IOException e) {
		}
		Session.getInstance().accept(message);
		Selection.picked = slot;
	}
}
