/*
 * Holds one entry of Resources.table: a code chosen from a byte selector, a label, and either an
 * account with a cached Char or an isTempUser value with count2. The static methods walk
 * Resources.table, casting each element to ResourceSlot, to reload or drop the cached Char by
 * account. A slot whose account equals the current character's id holds Char.myChar() and is
 * skipped on refresh.
 */
package t;

import app.net.Char;

public final class ResourceSlot {

    public boolean enabled;
    public short count;
    public int account;
    public int count2;
    public int isTempUser;
    public String label;
    public Char buffer;

    public ResourceSlot(int i, byte b, String s, boolean flag) {
        // Selector values 0 to 6 each map to a fixed code, and any other value leaves count at 0.
        // For example, b = 3 gives 643.
        switch (b) {
            default:
                break;
            case 0:
                count = 647;
                break;
            case 1:
                count = 1182;
                break;
            case 2:// '\002'
                count = 1181;
                break;
            case 3:// '\003'
                count = 643;
                break;
            case 4:// '\004'
                count = 645;
                break;
            case 5:// '\005'
                count = 676;
                break;
            case 6:// '\006'
                count = 1119;
                break;
        }
        this.account = i;
        this.enabled = flag;
        label = s;
        // The current character's own slot points at Char.myChar() rather than at a lookup result.
        if (i == Char.myChar().id) {
            buffer = Char.myChar();
        } else {
            buffer = Resources.lookup(i);
        }
    }

    /**
     * This form never sets account, enabled or buffer, so they stay 0, false and null.
     */
    public ResourceSlot(byte b, int i, String s, int unusedInt2) {
        switch (b) {
            default:
                break;
            case 0:
                count = 647;
                break;
            case 1:
                count = 1182;
                break;
            case 2:
                count = 1181;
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
            case 6:
                count = 1119;
                break;
        }
        label = s;
        isTempUser = i;
        count2 = unusedInt2;
    }

    /**
     * Reloads the buffer of every slot whose account is not the sentinel's.
     */
    public static void refresh() {
        // Every element of the table must be a ResourceSlot, or the cast throws
        // ClassCastException.
        for (int j = 0; j < Resources.table.size(); j++) {
            ResourceSlot slot;
            if ((slot = (ResourceSlot) Resources.table.elementAt(j)).account != Char.myChar().id) {
                slot.buffer = Resources.lookup(slot.account);
            }
        }
    }

    /**
     * Clears the buffer of the first slot with the given account.
     *
     * @param cacheId    the account of the slot
     */
    public static void release(int cacheId) {
        for (int i = 0; i < Resources.table.size(); i++) {
            ResourceSlot slot;
            // The loop stops at the first match, so later slots with the same account keep their
            // buffer.
            if ((slot = (ResourceSlot) Resources.table.elementAt(i)).account == cacheId) {
                slot.buffer = null;
                return;
            }
        }
    }
}
