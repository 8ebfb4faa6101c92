package app;

import app.net.Char;
import app.net.SlotRegistry;

/**
 * Holds one member of the party (SlotRegistry.slots): a name, an icon chosen from a type byte, and
 * either a temporary-user setup or a character id with its resolved character.
 */
public final class PartyMember {

    public int charId;
    public short iconId;
    public int isTempUser;
    public String name;
    public boolean enabled;
    public Char character;
    public int count2;

    public PartyMember(byte type, int tempuserid, String name, int authtype) {
        // Type bytes outside 0 to 6 leave iconId at 0.
        switch (type) {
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
        isTempUser = tempuserid;
        count2 = authtype;
    }

    /**
     * Unlike the other constructor, this one leaves isTempUser and count2 at 0.
     */
    public PartyMember(final int charId, final byte type, final String name, final boolean enabled) {
        this.charId = charId;
        this.enabled = enabled;
        switch (type) {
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
        // The player's own character is taken directly rather than looked up.
        if (charId == Char.myChar().id) {
            character = Char.myChar();
        } else {
            character = SlotRegistry.findChar(charId);
        }
    }

    // Looks up the character of every member again, except the player's own.
    public static void refresh() {
        for (int idx = 0; idx < SlotRegistry.slots.size(); idx++) {
            final PartyMember entry;
            // The player's own member is skipped, so its character is left as set.
            if ((entry = (PartyMember) SlotRegistry.slots.elementAt(idx)).charId != Char.myChar().id) {
                entry.character = SlotRegistry.findChar(entry.charId);
            }
        }
    }

    // Clears the character of the first member with the given character id.
    public static void release(final int n) {
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            final PartyMember obj;
            // Only the first matching member is cleared; later members with the same id keep
            // their character.
            if ((obj = (PartyMember) SlotRegistry.slots.elementAt(i)).charId == n) {
                obj.character = null;
                return;
            }
        }
    }

}
