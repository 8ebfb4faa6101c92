package app.net;

/**
 * A member of the party, kept in SlotRegistry.slots: its character is the player's own or the one
 * looked up on the map, or null once released.
 */
public final class PartyMember
{
    public int charId;
    public int isTempUser;
    public short iconId;
    public String name;
    public boolean enabled;
    public Char character;
    public int count2;

    public PartyMember(final byte type,
                        final int temp, final String name, final int count2)
    {
        // Maps type 0 to 6 onto a fixed icon; any other type leaves iconId at 0, and no exception
        // is thrown.
        switch (type)
        {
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
        this.isTempUser = temp;
        this.count2 = count2;
    }

    /**
     * Ties the member to a character and resolves it at construction time.
     */
    public PartyMember(final int charId,
                        final byte type, final String name, final boolean enabled)
    {
        this.charId = charId;
        this.enabled = enabled;

        switch (type)
        {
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

        // the player's own character is taken directly, others are looked up by id
        if (charId == Char.myChar().id)
        {
            this.character = Char.myChar();
        }
        else
        {
            this.character = SlotRegistry.findChar(charId);
        }
    }

    /**
     * Looks up the character of every member again, except the player's own, which is left unchanged.
     */
    public static void refresh()
    {
        for (int i = 0; i < SlotRegistry.slots.size(); i++)
        {
            PartyMember member;
            // every member but the player gets its character looked up again
            if ((member = (PartyMember) SlotRegistry.slots.elementAt(i)).charId
                    != Char.myChar().id)
            {
                member.character = SlotRegistry.findChar(member.charId);
            }
        }
    }

    /**
     * Only the first member with the character id loses its character; later members with the
     * same id keep theirs.
     */
    public static void release(int charId)
    {
        for (int i = 0; i < SlotRegistry.slots.size(); i++)
        {
            PartyMember member;
            if ((member = (PartyMember) SlotRegistry.slots.elementAt(i)).charId == charId)
            {
                member.character = null;
                // Stopping here assumes at most one member per character.
                break;
            }
        }
    }
}
