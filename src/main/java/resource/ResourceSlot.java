/*
 * Holds a slot's label, a short code chosen from a type byte, and a Char link resolved from an
 * account id. The second constructor resolves that link when the slot is built. relinkAll and
 * clearBuffer later walk the shared SlotRegistry.slots vector, casting each element to
 * ResourceSlot, to refresh or drop those links.
 */
package resource;

import app.net.Char;

public final class ResourceSlot {
    public int accountId;

    public short count;

    public String label;
    
    public Char buffer;
    
    public boolean enabled;
    
    public int count2;

    public int isTempUser;

    public ResourceSlot(byte type, int account, String label, int count) {
        // Types 0 to 6 each map to a fixed code, and any other type leaves count at 0; for
        // example, type 3 gives 643 and type 9 gives 0.
        switch (type) {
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
        default:
            break;
        }
        this.label = label;

        // This constructor never sets accountId, enabled or buffer, so they stay 0, false and
        // null.
        this.isTempUser = account;
	this.count2 = count;
    }

    public ResourceSlot(int account, byte type, String label, boolean flag) {
        accountId = account;
        enabled = flag;
        // Uses the same type-to-code mapping as the first constructor.
        switch (type) {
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
        default:
            break;
        }
        this.label = label;
        // The sentinel account links to the shared sentinel instance; any other account is looked up
        if (account == Char.myChar().id)
            this.buffer = Char.myChar();
        else
            this.buffer = SlotRegistry.getSlotWithId(account);
    }

    /**
     * Slots whose accountId equals the local Char's id keep their current buffer.
     */
    public static void relinkAll() {
        for (int i = 0; i < SlotRegistry.slots.size(); ++i) {
            ResourceSlot slot;
            if ((slot = (ResourceSlot) SlotRegistry.slots.elementAt(i)).accountId != Char.myChar().id)
                slot.buffer = SlotRegistry.getSlotWithId(slot.accountId);
        }
    }

    /**
     * Clears the buffer of the first slot whose account id matches.
     * @param id the account id to look for
     */
    public static void clearBuffer(int id) {
        for (int i = 0; i < SlotRegistry.slots.size(); ++i) {
            ResourceSlot slot;
            // The break stops at the first match, so a later slot with the same accountId keeps
            // its buffer.
            if ((slot = (ResourceSlot) SlotRegistry.slots.elementAt(i)).accountId == id) {
                slot.buffer = null;
                break;
            }
        }
    }
}
