/*
 * Holds a slot's label and a short code picked from a byte type, plus a reference to a Char state
 * for its account. Both constructors map type to the same table. The static helpers walk the
 * shared SlotRegistry.slots vector: clearBuffers refreshes the state of slots owned by other
 * accounts, and releaseSlot drops one slot's state.
 */
package app.net;

public final class ResourceSlot
{
    public int account;
    public int isTempUser;
    public short count;
    public String label;
    public boolean enabled;
    public Char buffer;
    public int count2;

    /**
     * This form never sets account, enabled or buffer, so account stays 0 and buffer stays null.
     */
    public ResourceSlot(final byte type,
                        final int temp, final String label, final int count2)
    {
        // Types 0 to 6 each pick a fixed code; any other type leaves count at 0, so type 7 gives
        // 0.
        switch (type)
        {
            case 0:
                this.count = 647;
                break;
            case 1:
                this.count = 1182;
                break;
            case 2:
                this.count = 1181;
                break;
            case 3:
                this.count = 643;
                break;
            case 4:
                this.count = 645;
                break;
            case 5:
                this.count = 676;
                break;
            case 6:
                this.count = 1119;
                break;
        }

        this.label = label;
        this.isTempUser = temp;
        this.count2 = count2;
    }

    public ResourceSlot(final int account,
                        final byte type, final String label, final boolean enabled)
    {
        this.account = account;
        this.enabled = enabled;

        // Same table as the first constructor, so a change must be made in both.
        switch (type)
        {
            case 0:
                this.count = 647;
                break;
            case 1:
                this.count = 1182;
                break;
            case 2:
                this.count = 1181;
                break;
            case 3:
                this.count = 643;
                break;
            case 4:
                this.count = 645;
                break;
            case 5:
                this.count = 676;
                break;
            case 6:
                this.count = 1119;
                break;
        }

        this.label = label;

        // the current account uses the current state directly, others are looked up by account
        if (account == Char.myChar().id)
        {
            this.buffer = Char.myChar();
        }
        else
        {
            this.buffer = SlotRegistry.findState(account);
        }
    }

    public static void clearBuffers()
    {
        for (int i = 0; i < SlotRegistry.slots.size(); i++)
        {
            ResourceSlot il;
            // every slot not owned by the current account gets its state looked up again
            if ((il = (ResourceSlot) SlotRegistry.slots.elementAt(i)).account
                    != Char.myChar().id)
            {
                il.buffer = SlotRegistry.findState(il.account);
            }
        }
    }

    public static void releaseSlot(int account)
    {
        for (int i = 0; i < SlotRegistry.slots.size(); i++)
        {
            ResourceSlot il;
            // Because of the break, only the first slot with this account is cleared; a later slot
            // with the same account keeps its buffer.
            if ((il = (ResourceSlot) SlotRegistry.slots.elementAt(i)).account == account)
            {
                il.buffer = null;
                break;
            }
        }
    }
}
