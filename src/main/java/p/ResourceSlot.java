/*
 * Links a numeric count chosen by a kind code and a label to a Char, which is either Char.myChar()
 * or one found through Buffers.find, and keeps those links current across Buffers.slots with
 * static helpers.
 */
package p;

import app.net.Char;

public final class ResourceSlot {
    public short count;
    public String label;
    public int account;
    public int isTempUser;
    public Char buffer;
    public boolean enabled;
    public int height;

    public ResourceSlot(int account, byte kind, String label, boolean enabled) {
        this.account = account;
        this.enabled = enabled;
        // Kinds 0 to 6 map to fixed counts, for example kind 3 gives 643; any other kind leaves
        // count at 0.
        switch(kind) {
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
        }

        this.label = label;
        // The default handler's own id maps to the default handler itself
        if (account == Char.myChar().id) {
            this.buffer = Char.myChar();
        } else {
            this.buffer = Buffers.find(account);
        }

    }

    /**
     * This constructor sets neither account nor buffer, so account stays 0 and buffer null unless
     * refreshAll later reaches the slot in Buffers.slots.
     */
    public ResourceSlot(byte kind, int tempUser, String label, int height) {
        switch(kind) {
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
        }

        this.label = label;
        this.isTempUser = tempUser;
        this.height = height;
    }

    public static void refreshAll() {
        int i = 0;

        while(i < Buffers.slots.size()) {
            ResourceSlot slot;
            // Slots owned by myChar's id keep their existing reference; every other slot is looked
            // up again.
            if ((slot = (ResourceSlot)Buffers.slots.elementAt(i)).account != Char.myChar().id) {
                slot.buffer = Buffers.find(slot.account);
            }

            ++i;
        }

    }

    public static void clearSlot(int account) {
        int i = 0;

        while(i < Buffers.slots.size()) {
            ResourceSlot slot;
            if ((slot = (ResourceSlot)Buffers.slots.elementAt(i)).account == account) {
                slot.buffer = null;
                // The break clears only the first slot with this account; later duplicates keep
                // their buffer.
                break;
            }

            ++i;
        }

    }
}
