/*
 * Holds one slot record: an account, a code chosen from a kind byte, a label and a Char reference.
 * The first constructor resolves that reference when the slot is built. refreshBuffers re-resolves
 * it for each registered slot whose account differs from Char.myChar().id. releaseBuffer clears it
 * for the first slot that matches an account.
 */
package app.net3;

import app.net.Char;

public final class ResourceSlot {
    public int account;
    public short count;
    public String label;
    public Char buffer;
    public int isTempUser;
    public int count2;
    public boolean enabled;

    public ResourceSlot(int acct, byte kind, String labelText, boolean on) {
        int what = 0;
        // Kinds 0 to 6 each pick a fixed code stored in count; any other kind leaves count at 0.
        // The second constructor repeats this table.
        switch (kind) {
            case 0: what = 647; break;
            case 1: what = 1182; break;
            case 2: what = 1181; break;
            case 3: what = 643; break;
            case 4: what = 645; break;
            case 5: what = 676; break;
            case 6: what = 1119; break;
            default: break;
        }
        this.count = (short) what;
        this.account = acct;
        this.enabled = on;
        this.label = labelText;
        // The shared pool's own account uses the shared pool; any other account is looked up.
        if (acct == Char.myChar().id) {
            this.buffer = Char.myChar();
        } else {
            this.buffer = SlotRegistry.resolve(acct);
        }
    }

    /**
     * Builds a slot with no account and no Char reference: account stays 0, buffer stays null and
     * enabled stays false.
     */
    public ResourceSlot(byte kind, int tempFlag, String labelText, int extra) {
        int what = 0;
        switch (kind) {
            case 0: what = 647; break;
            case 1: what = 1182; break;
            case 2: what = 1181; break;
            case 3: what = 643; break;
            case 4: what = 645; break;
            case 5: what = 676; break;
            case 6: what = 1119; break;
            default: break;
        }
        this.count = (short) what;
        this.isTempUser = tempFlag;
        this.label = labelText;
        this.count2 = extra;
    }

    public static void refreshBuffers() {
        // Slots owned by Char.myChar().id keep their current reference; every other slot is
        // resolved again through SlotRegistry.
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            ResourceSlot slot;
            if ((slot = (ResourceSlot) SlotRegistry.slots.elementAt(i)).account
                    != Char.myChar().id) {
                slot.buffer = SlotRegistry.resolve(slot.account);
            }
        }
    }

    public static void releaseBuffer(int account) {
        // Stops at the first match, so a later slot with the same account in SlotRegistry.slots
        // keeps its reference.
        for (int i = 0; i < SlotRegistry.slots.size(); i++) {
            ResourceSlot slot;
            if ((slot = (ResourceSlot) SlotRegistry.slots.elementAt(i)).account == account) {
                slot.buffer = null;
                return;
            }
        }
    }
}
