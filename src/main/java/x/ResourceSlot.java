/*
 * Holds a slot record that turns a byte kind code into a fixed short in count and keeps a group
 * name with either two ints or an id bound to a Char. The second constructor binds buffer to the
 * local character when the id matches it, and otherwise to ItemConstants.lookup. The static
 * methods walk ItemConstants.slots: refresh rebinds buffers by AutoHang, and getVnField clears one
 * slot's buffer.
 */
package x;

import app.net.Char;

public final class ResourceSlot
{
    public int label;
    public int count2;
    public short count;
    public String groupName;
    public int AutoHang;
    public boolean Header;
    public Char buffer;

    public ResourceSlot ( byte i, int j, String s, int k )
    {
        // Kinds outside 0 to 6 match no case, so count keeps its default of 0; for example, kind 2
        // sets 1181.
        switch ( i )
        {
        case 0:
            count = 647;
            break;

        case 3:
            count = 643;
            break;

        case 4:
            count = 645;
            break;

        case 5:
            count = 676;
            break;

        case 2:
            count = 1181;
            break;

        case 1:
            count = 1182;
            break;

        case 6:
            count = 1119;
            break;
        }

        groupName     = s;
        label       = j;
        count2 = k;
    }

    /**
     * Uses the same kind-to-count mapping, but sets AutoHang and Header instead of label and
     * count2, and resolves buffer immediately.
     */
    public ResourceSlot ( int i, byte j, String s, boolean flag )
    {
        AutoHang = i;
        Header  = flag;

        switch ( j )
        {
        case 0:
            count = 647;
            break;

        case 3:
            count = 643;
            break;

        case 4:
            count = 645;
            break;

        case 5:
            count = 676;
            break;

        case 2:
            count = 1181;
            break;

        case 1:
            count = 1182;
            break;

        case 6:
            count = 1119;
            break;
        }

        groupName = s;

        if ( i == Char.myChar().id )
            buffer = Char.myChar();
        else
            buffer = ItemConstants.lookup( i );
    }

    public static void refresh()
    {
        for ( int i = 0; i < ItemConstants.slots.size(); i++ )
        {
            ResourceSlot slot;

            // Slots holding the sentinel code keep their buffer; all others are rebound by their own
            // AutoHang.
            if ( ( slot = (ResourceSlot) ItemConstants.slots.elementAt( i ) ).AutoHang != Char.myChar().id )
                slot.buffer = ItemConstants.lookup( slot.AutoHang );
        }
    }

    /**
     * The break clears only the first slot whose AutoHang equals i, so later matches keep their
     * buffer; with no match, nothing changes.
     */
    public static void getVnField( int i )
    {
        for ( int index = 0; index < ItemConstants.slots.size(); index++ )
        {
            ResourceSlot slot;

            if ( ( slot = (ResourceSlot) ItemConstants.slots.elementAt( index ) ).AutoHang == i )
            {
                slot.buffer = null;
                break;
            }
        }
    }
}
