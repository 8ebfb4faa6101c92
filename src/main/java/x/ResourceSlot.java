package x;

import app.net.Char;
import app.net.SlotRegistry;

/**
 * A member of the party, one entry in SlotRegistry.slots; refresh and release treat every element
 * there as a ResourceSlot.
 */
public final class ResourceSlot
{
    public int label;
    public int count2;
    public short iconId;
    public String name;
    public int charId;
    public boolean enabled;
    public Char character;

    public ResourceSlot ( byte i, int j, String s, int k )
    {
        // A kind byte outside 0..6 matches no case and leaves iconId at 0.
        switch ( i )
        {
        case 0:
            iconId = 647;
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

        case 2:
            iconId = 1181;
            break;

        case 1:
            iconId = 1182;
            break;

        case 6:
            iconId = 1119;
            break;
        }

        name     = s;
        label       = j;
        count2 = k;
    }

    public ResourceSlot ( int charId, byte j, String name, boolean enabled )
    {
        this.charId = charId;
        this.enabled  = enabled;

        // Same kind-to-icon mapping as the other constructor; change both together.
        switch ( j )
        {
        case 0:
            iconId = 647;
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

        case 2:
            iconId = 1181;
            break;

        case 1:
            iconId = 1182;
            break;

        case 6:
            iconId = 1119;
            break;
        }

        this.name = name;

        // The player's own id picks the player's character itself instead of a lookup by id.
        if ( charId == Char.myChar().id )
            character = Char.myChar();
        else
            character = SlotRegistry.findChar( charId );
    }

    public static void refresh()
    {
        for ( int i = 0; i < SlotRegistry.slots.size(); i++ )
        {
            ResourceSlot slot;

            // The player's own member keeps its character; all others are looked up again by their
            // own charId.
            if ( ( slot = (ResourceSlot) SlotRegistry.slots.elementAt( i ) ).charId != Char.myChar().id )
                slot.character = SlotRegistry.findChar( slot.charId );
        }
    }

    public static void release( int charId )
    {
        for ( int index = 0; index < SlotRegistry.slots.size(); index++ )
        {
            ResourceSlot slot;

            // Stops at the first match, so a duplicate charId in later members keeps its character.
            if ( ( slot = (ResourceSlot) SlotRegistry.slots.elementAt( index ) ).charId == charId )
            {
                slot.character = null;
                break;
            }
        }
    }
}
