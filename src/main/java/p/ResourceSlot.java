package p;

import app.net.Char;
import app.net.SlotRegistry;

/**
 * A member of the party: a kind-derived icon, a name and a character looked up by id; instances
 * are listed in SlotRegistry.slots, which refresh and release walk.
 */
public final class ResourceSlot {
    public short iconId;
    public String name;
    public int charId;
    public int isTempUser;
    public Char character;
    public boolean enabled;
    public int height;

    public ResourceSlot(int charId, byte kind, String name, boolean enabled) {
        this.charId = charId;
        this.enabled = enabled;
        // Kinds 0 to 6 each set a fixed icon; any other kind leaves iconId at 0.
        switch(kind) {
            case 0:
                this.iconId = 647;
                break;
            case 1:
                this.iconId = 1182;
                break;
            case 2:
                this.iconId = 1181;
                break;
            case 3:
                this.iconId = 643;
                break;
            case 4:
                this.iconId = 645;
                break;
            case 5:
                this.iconId = 676;
                break;
            case 6:
                this.iconId = 1119;
        }

        this.name = name;
        // The player's own id maps to the player's character itself
        if (charId == Char.myChar().id) {
            this.character = Char.myChar();
        } else {
            this.character = SlotRegistry.findChar(charId);
        }

    }

    /**
     * Sets no charId, character or enabled, so charId stays 0 and character stays null until
     * refresh looks it up.
     */
    public ResourceSlot(byte kind, int tempUser, String name, int height) {
        switch(kind) {
            case 0:
                this.iconId = 647;
                break;
            case 1:
                this.iconId = 1182;
                break;
            case 2:
                this.iconId = 1181;
                break;
            case 3:
                this.iconId = 643;
                break;
            case 4:
                this.iconId = 645;
                break;
            case 5:
                this.iconId = 676;
                break;
            case 6:
                this.iconId = 1119;
        }

        this.name = name;
        this.isTempUser = tempUser;
        this.height = height;
    }

    public static void refresh() {
        int i = 0;

        while(i < SlotRegistry.slots.size()) {
            ResourceSlot slot;
            // The player's own member keeps the player's character; only the others are
            // looked up again.
            if ((slot = (ResourceSlot)SlotRegistry.slots.elementAt(i)).charId != Char.myChar().id) {
                slot.character = SlotRegistry.findChar(slot.charId);
            }

            ++i;
        }

    }

    public static void release(int charId) {
        int i = 0;

        while(i < SlotRegistry.slots.size()) {
            ResourceSlot slot;
            if ((slot = (ResourceSlot)SlotRegistry.slots.elementAt(i)).charId == charId) {
                slot.character = null;
                // Stops at the first match, so a second member with the same id keeps its
                // character.
                break;
            }

            ++i;
        }

    }
}
