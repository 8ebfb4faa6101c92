package o;

import app.net.Char;
import app.net.SlotRegistry;

/** A member of the party, and its character (the player's own, or one looked up on the map). */
public final class ResourceSlot {
	public int charId, isTempUser;
	public boolean enabled;
	public String name;
	public Char character;
	public short iconId;
	public int count2;

	/**
	 * Sets iconId from type 0 to 6; any other type leaves iconId at 0. Also fills isTempUser and
	 * count2, leaving charId, enabled and character at their defaults.
	 */
	public ResourceSlot(byte type, int i, String name, int j) {
		switch(type) {
			case 0:
				iconId = 647;
				break;
			case 1:
				iconId = 1182;
				break;
			case 2:
				iconId = 1181;
				break;
			case 3:
				iconId = 643;
				break;
			case 4:
				iconId = 645;
				break;
			case 5:
				iconId = 676;
				break;
			case 6:
				iconId = 1119;
				break;
		}
		this.name = name;
		isTempUser = i;
		count2 = j;
	}

	public ResourceSlot(int charId, byte type, String name, boolean enabled) {
		this.charId = charId;
		this.enabled = enabled;
		// Type mapping matches the other constructor; unknown types leave iconId at 0.
		switch(type) {
			case 0:
				iconId = 647;
				break;
			case 1:
				iconId = 1182;
				break;
			case 2:
				iconId = 1181;
				break;
			case 3:
				iconId = 643;
				break;
			case 4:
				iconId = 645;
				break;
			case 5:
				iconId = 676;
				break;
			case 6:
				iconId = 1119;
				break;
		}
		this.name = name;
		// The player's own character is used directly; any other is looked up in the registry
		if(charId == Char.myChar().id) {
			character = Char.myChar();
		} else {
			character = SlotRegistry.findChar(charId);
		}
	}

	public static void refresh() {
		for(int i = 0; i < SlotRegistry.slots.size(); i++) {
			ResourceSlot s;
			// Only members of other characters are looked up again, so the player's own member
			// keeps the character it already has.
			if((s = (ResourceSlot)SlotRegistry.slots.elementAt(i)).charId != Char.myChar().id) {
				s.character = SlotRegistry.findChar(s.charId);
			}
		}
	}

	public static void release(int charId) {
		for(int i = 0; i < SlotRegistry.slots.size(); i++) {
			ResourceSlot s;
			// Only the first member with this character id is cleared; later duplicates keep
			// their character.
			if((s = (ResourceSlot)SlotRegistry.slots.elementAt(i)).charId == charId) {
				s.character = null;
				break;
			}
		}
	}
}
