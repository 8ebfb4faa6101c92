package r;

import app.net.Char;
import app.net.SlotRegistry;

/** A member of the party, and its character (the player's own, or one looked up on the map). */
public final class ResourceSlot {

    // Icon id picked from the slot type in the constructors.
    public short iconId;

    public int charId;

    public String name;

    public boolean enabled;

    public Char character;

    public int isTempUser;

    public int count2;


    /**
     * Seven slot types (0 to 6) map to fixed ids in iconId; any other slotType leaves iconId at 0.
     * The member's character is bound here, so the player and SlotRegistry must be ready first.
     */
    public ResourceSlot(int charId, byte slotType, String name, boolean enabled) {
        this.charId = charId;
        this.enabled = enabled;

        switch (slotType) {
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
                break;
        }
        this.name = name;

        // The player's own id reuses that instance; any other id is looked up.
        if (charId == Char.myChar().id) {
            this.character = Char.myChar();
        } else {
            this.character = SlotRegistry.findChar(charId);
        }
    }

    /**
     * This form never sets charId or character, so charId stays 0 and character stays null.
     */
    public ResourceSlot(byte slotType, int isTempUser, String name, int count) {
        switch (slotType) {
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
                break;
        }

        this.name = name;
        this.isTempUser = isTempUser;
        this.count2 = count;
    }

    /**
     * Rebinds every member's character from its id, leaving the player's own member
     * untouched. Entries must all be ResourceSlot or the cast fails.
     */
    public static void refresh() {
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            ResourceSlot slot = (ResourceSlot) SlotRegistry.slots.elementAt(i);
            if (slot.charId != Char.myChar().id) {
                slot.character = SlotRegistry.findChar(slot.charId);
            }
        }
    }

    /**
     * Only the first member with this id loses its character; later members sharing the id
     * keep theirs.
     */
    public static void release(int charId) {
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            ResourceSlot slot = (ResourceSlot) SlotRegistry.slots.elementAt(i);
            
            if (slot.charId == charId) {
                slot.character = null;
                break;
            }
        }
    }

}
