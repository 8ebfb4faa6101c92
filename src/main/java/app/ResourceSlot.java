/*
 * Represents a slot that pairs a type code and a label with either raw temp-user and auth ids or
 * an account id resolved to a Char. Both constructors turn a type byte into a fixed count value.
 * The account constructor resolves buffer from the current Char or from SlotRegistry. The static
 * refresh and release methods walk SlotRegistry.slots to re-resolve or clear those buffers.
 */
package app;

import app.net.Char;

public final class ResourceSlot {

    public int account;
    public short count;
    public int isTempUser;
    public String label;
    public boolean enabled;
    public Char buffer;
    public int count2;

    /**
     * This constructor sets no account and no buffer, so account stays 0 and buffer stays null.
     */
    public ResourceSlot(byte type, int tempuserid, String name, int authtype) {
        // Type codes 0 to 6 each select a fixed count, and any other code leaves count at its
        // default of 0; for example, type 3 sets count to 643.
        switch (type) {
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
        label = name;
        isTempUser = tempuserid;
        count2 = authtype;
    }

    public ResourceSlot(final int account, final byte type, final String name, final boolean outgoingWorker) {
        this.account = account;
        enabled = outgoingWorker;
        switch (type) {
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
        label = name;
        // When the id matches the current Char, that object is used directly and the registry
        // lookup is skipped.
        if (account == Char.myChar().id) {
            buffer = Char.myChar();
        } else {
            buffer = SlotRegistry.findAccount(account);
        }
    }

    // Re-resolves the account of every slot that does not belong to the current account.
    public static void refresh() {
        for (int idx = 0; idx < SlotRegistry.slots.size(); idx++) {
            final ResourceSlot entry;
            // Slots owned by the current Char are skipped, so they keep the buffer set when they
            // were built.
            if ((entry = (ResourceSlot) SlotRegistry.slots.elementAt(idx)).account != Char.myChar().id) {
                entry.buffer = SlotRegistry.findAccount(entry.account);
            }
        }
    }

    // Clears the account of the first slot with the given account number.
    public static void release(final int n) {
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            final ResourceSlot obj;
            // The loop returns after the first match, so later slots with the same account keep
            // their buffer.
            if ((obj = (ResourceSlot) SlotRegistry.slots.elementAt(i)).account == n) {
                obj.buffer = null;
                return;
            }
        }
    }

}
