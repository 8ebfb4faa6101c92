package resource;

import app.net.Char;
import app.net.SlotRegistry;

/**
 * A member of the party, a mutable holder whose fields are filled by one of two constructors; each
 * constructor sets a different subset, so readers must not assume every field is populated.
 */
public final class PartyMember {
    public int charId;

    public short iconId;

    public String name;
    
    public Char character;
    
    public boolean enabled;
    
    public int count2;

    public int isTempUser;

    public PartyMember(byte type, int account, String name, int count) {
        // Types 0 to 6 each map to a fixed icon; any other type leaves iconId at its default of 0.
        switch (type) {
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
        default:
            break;
        }
        this.name = name;

        // This constructor stores the account in isTempUser, not charId, so charId stays 0
        // and character stays null.
        this.isTempUser = account;
	this.count2 = count;
    }

    public PartyMember(int charId, byte type, String name, boolean enabled) {
        this.charId = charId;
        this.enabled = enabled;
        switch (type) {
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
        default:
            break;
        }
        this.name = name;
        // The player's own character is the shared instance; any other character is looked up
        if (charId == Char.myChar().id)
            this.character = Char.myChar();
        else
            this.character = SlotRegistry.findChar(charId);
    }

    /**
     * Looks up the character of every member again, except the player's own, which keeps the
     * shared instance.
     */
    public static void refresh() {
        for (int i = 0; i < SlotRegistry.slots.size(); ++i) {
            PartyMember member;
            if ((member = (PartyMember) SlotRegistry.slots.elementAt(i)).charId != Char.myChar().id)
                member.character = SlotRegistry.findChar(member.charId);
        }
    }

    /**
     * Clears the character of the first member whose character id matches.
     * @param id the character id to look for
     */
    public static void release(int id) {
        // Only the first matching member is cleared; later members with the same id keep their
        // character.
        for (int i = 0; i < SlotRegistry.slots.size(); ++i) {
            PartyMember member;
            if ((member = (PartyMember) SlotRegistry.slots.elementAt(i)).charId == id) {
                member.character = null;
                break;
            }
        }
    }
}
