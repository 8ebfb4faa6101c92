/*
 * Holds a labelled slot that ties an account id to a Char reference in buffer, plus a count chosen
 * from a small kind code. Slots are read from SlotRegistry.slots by the static methods. refresh
 * walks every registered slot and re-fetches buffer through SlotRegistry.lookup. release clears
 * the buffer of one account's slot.
 */
package app.state2;

import app.net.Char;

public final class ResourceSlot {

    // Re-resolves the entry of every registered slot that is not bound to the shared instance.
    public static void refresh() {
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            ResourceSlot slot;
            // Slots whose account equals Char.myChar().id are skipped, so they keep the buffer set
            // when they were built.
            if ((slot = (ResourceSlot) SlotRegistry.slots.elementAt(i)).account != Char.myChar().id) {
                slot.buffer = SlotRegistry.lookup(slot.account);
            }
        }
    }

    public static void release(int account) {
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            ResourceSlot slot;
            // Only the first matching slot is cleared because of the return. Any later slot with
            // the same account keeps its buffer.
            if ((slot = (ResourceSlot) SlotRegistry.slots.elementAt(i)).account == account) {
                slot.buffer = null;
                return;
            }
        }
    }

    public ResourceSlot(int account, byte kind, String label, boolean enabled) {
        this.account = account;
        this.enabled = enabled;
        // Kinds 0 to 6 each map to a fixed count. Any other kind leaves count at the default of 0.
        switch (kind) {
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
        this.label = label;
        // For example, if account equals the local Char's id, buffer points straight at that Char
        // and skips the registry lookup.
        if (account == Char.myChar().id) {
            this.buffer = Char.myChar();
        } else {
            this.buffer = SlotRegistry.lookup(account);
        }
    }

    /**
     * This constructor leaves account at 0, buffer null and enabled false.
     */
    public ResourceSlot(byte kind, int value, String label, int count2) {
        switch (kind) {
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
        this.label = label;
        this.value = value;
        this.count2 = count2;
    }

    public short count;
    public String label;
    public int account;
    public Char buffer;
    public boolean enabled;
    public int count2;
    public int value;
}
