/*
 * Holds one slot entry: an account id, a count picked from a fixed table by a model code, a label
 * and a linked Char buffer. The first constructor resolves the buffer at once, using the current
 * character when the account equals its id and otherwise asking SlotRegistry. The second stores
 * two extra ints and leaves account at zero and buffer null. The static methods only reach entries
 * already held in SlotRegistry.slots.
 */
package b;

import app.net.Char;

public final class ResourceSlot {

    public int account;
    public boolean enabled;
    public short count;
    public String label;
    public Char buffer;
    public int count2, isTempUser;

    public ResourceSlot(int slot, byte model, String slotName, boolean isEnabled) {
        this.account = slot;
        this.enabled = isEnabled;
        // Map the model code to its count value
        switch (model) {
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
        this.label = slotName;
        // For example, slot 12 while myChar has id 12 links the current character directly and
        // skips the registry lookup.
        if (slot == Char.myChar().id)
            this.buffer = Char.myChar();
        else
            this.buffer = SlotRegistry.getCalendarField(slot);
    }

    /**
     * initTable may later resolve account zero through the registry for entries built here.
     */
    public ResourceSlot(byte model, int truf, String label, int som) {
        // Map the model code to its count value
        switch (model) {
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
        this.isTempUser = truf;
        this.count2 = som;
    }

    // Drops the buffer of the first slot whose account matches
    public static void releaseBuffer(int slot) {
        ResourceSlot rslot;
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            // The cast needs every element of slots to be a ResourceSlot, or a ClassCastException
            // is thrown.
            rslot = (ResourceSlot) SlotRegistry.slots.elementAt(i);
            if (rslot.account == slot) {
                rslot.buffer = null;
                // Later entries with the same account keep their buffers.
                return;
            }
        }
    }

    // Re-resolves the buffer of every slot except the one owned by the current sentinel
    public static void initTable() {
        int i = 0;
        ResourceSlot rs;
        while (i < SlotRegistry.slots.size()) {
            rs = (ResourceSlot) SlotRegistry.slots.elementAt(i);
            // The current character's entry keeps the direct link set by the constructor.
            if (rs.account != Char.myChar().id)
                rs.buffer = SlotRegistry.getCalendarField(rs.account);
            i++;
        }
    }
}
