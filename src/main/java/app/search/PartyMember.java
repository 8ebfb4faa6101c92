package app.search;

import app.net.Char;
import app.net.SlotRegistry;

/**
 * A member of the party, linked to its character; refresh() looks the characters up again after
 * they change, and release() drops one.
 */
public final class PartyMember
{
    public int charId;
    public Char character;
    public boolean enabled;
    public short iconId;
    public String name;
    public int isTempUser;
    public int count2;

    /**
     * A kind outside 0..6 leaves iconId at 0.
     */
    public PartyMember( byte kind, int n, String name, int count2 ){
        switch( kind ){
            case 0: iconId = 647; break;
            case 1: iconId = 1182; break;
            case 2: iconId = 1181; break;
            case 3: iconId = 643; break;
            case 4: iconId = 645; break;
            case 5: iconId = 676; break;
            case 6: iconId = 1119; break;
        }
        this.name = name;
        this.isTempUser = n;
        this.count2 = count2;
    }

    /**
     * The kind-to-icon mapping must stay identical to the other constructor's.
     */
    public PartyMember( int charId, byte kind, String name, boolean enabled ){
        this.charId = charId;
        this.enabled = enabled;
        switch( kind ){
            case 0: iconId = 647; break;
            case 1: iconId = 1182; break;
            case 2: iconId = 1181; break;
            case 3: iconId = 643; break;
            case 4: iconId = 645; break;
            case 5: iconId = 676; break;
            case 6: iconId = 1119; break;
        }
        this.name = name;
        // the player's own character is served by the shared instance itself
        if( charId == Char.myChar().id ){
            character = Char.myChar();
        } else {
            character = SlotRegistry.findChar( charId );
        }
    }

    public static void refresh(){
        for( int i = 0; i < SlotRegistry.slots.size(); i++ ){
            PartyMember member = (PartyMember) SlotRegistry.slots.elementAt( i );
            // The player's own member keeps the shared instance and is never looked up again.
            if( member.charId != Char.myChar().id ){
                member.character = SlotRegistry.findChar( member.charId );
            }
        }
    }

    /**
     * Only the first member with a matching character id is cleared; any later duplicates keep
     * their character.
     */
    public static void release( int charId ){
        for( int i = 0; i < SlotRegistry.slots.size(); i++ ){
            PartyMember member = (PartyMember) SlotRegistry.slots.elementAt( i );
            if( member.charId == charId ){
                member.character = null;
                return;
            }
        }
    }
}
