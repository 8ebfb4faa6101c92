package b;

import app.net.Char;
import app.net.SlotRegistry;

/**
 * A member of the party: it carries the player's own character or one fetched from SlotRegistry
 * by character id.
 */
public final class ResourceSlot {

    public int charId;
    public boolean enabled;
    public short iconId;
    public String name;
    public Char character;
    public int count2, isTempUser;

    public ResourceSlot(int charId, byte model, String name, boolean enabled) {
        this.charId = charId;
        this.enabled = enabled;
        // Map the model code to its icon
        switch (model) {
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
        // The player's own member shares the live character instead of a registry lookup, so
        // refresh can later skip it.
        if (charId == Char.myChar().id)
            this.character = Char.myChar();
        else
            this.character = SlotRegistry.findChar(charId);
    }

    /**
     * This form never sets charId or character, so charId stays 0 and character stays null until
     * assigned.
     */
    public ResourceSlot(byte model, int truf, String name, int som) {
        // Map the model code to its icon
        switch (model) {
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
        this.isTempUser = truf;
        this.count2 = som;
    }

    // Drops the character of the first member whose character id matches
    public static void release(int charId) {
        ResourceSlot member;
        // Only the first match is cleared; later members with the same id keep their characters.
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            member = (ResourceSlot) SlotRegistry.slots.elementAt(i);
            if (member.charId == charId) {
                member.character = null;
                return;
            }
        }
    }

    // Looks up the character of every member again, except the player's own
    public static void refresh() {
        int i = 0;
        ResourceSlot member;
        while (i < SlotRegistry.slots.size()) {
            member = (ResourceSlot) SlotRegistry.slots.elementAt(i);
            // Compared against the player's id at call time, so a changed player changes which
            // member is skipped.
            if (member.charId != Char.myChar().id)
                member.character = SlotRegistry.findChar(member.charId);
            i++;
        }
    }
}
