package t;

import app.net.Char;
import app.net.SlotRegistry;

/**
 * A member of the party, whose character is either the player's own or one looked up in
 * SlotRegistry.
 */
public final class ResourceSlot {

    public boolean enabled;
    public short iconId;
    public int charId;
    public int count2;
    public int isTempUser;
    public String name;
    public Char character;

    public ResourceSlot(int charId, byte b, String name, boolean enabled) {
        // Codes 0 to 6 each pick a fixed icon; any other code leaves iconId at 0.
        switch (b) {
            default:
                break;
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
        this.charId = charId;
        this.enabled = enabled;
        this.name = name;
        // The player's own id takes the player's character itself, so it is never
        // looked up.
        if (charId == Char.myChar().id) {
            character = Char.myChar();
        } else {
            character = SlotRegistry.findChar(charId);
        }
    }

    /**
     * This form sets no charId or character, so charId stays 0 and character stays null.
     */
    public ResourceSlot(byte b, int i, String s, int unusedInt2) {
        switch (b) {
            default:
                break;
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
        name = s;
        isTempUser = i;
        count2 = unusedInt2;
    }

    /**
     * Reloads the character of every member that is not the player's own.
     */
    public static void refresh() {
        for (int j = 0; j < SlotRegistry.slots.size(); j++) {
            ResourceSlot slot;
            // The player's own member is skipped so its character keeps pointing at the player.
            if ((slot = (ResourceSlot) SlotRegistry.slots.elementAt(j)).charId != Char.myChar().id) {
                slot.character = SlotRegistry.findChar(slot.charId);
            }
        }
    }

    /**
     * Clears the character of the first member with the given id.
     *
     * @param charId    the member's character id
     */
    public static void release(int charId) {
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            ResourceSlot slot;
            // Only the first match is cleared; later members with the same id keep their
            // character.
            if ((slot = (ResourceSlot) SlotRegistry.slots.elementAt(i)).charId == charId) {
                slot.character = null;
                return;
            }
        }
    }
}
