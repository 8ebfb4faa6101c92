/*
 * Holds slots whose id comes from a slot type, each linked through buffer to a Char. Slots built
 * with an account set buffer either to Char.myChar() or to whatever RecordTable.resolve returns
 * for that account. The static helpers walk RecordTable.entries, casting each element to
 * ResourceSlot, to refresh or drop those links. They compare against Char.myChar().id on each
 * pass, as the constructor does.
 */
package r;

import app.net.Char;

public final class ResourceSlot {

    // Id picked from the slot type in the constructors.
    public short count;

    public int account;

    public String label;

    public boolean enabled;

    public Char buffer;

    public int isTempUser;

    public int count2;


    /**
     * A slotType outside 0 to 6 matches no case, so count keeps its default of 0.
     */
    public ResourceSlot(int acct, byte slotType, String text, boolean enb) {
        this.account = acct;
        this.enabled = enb;

        switch (slotType) {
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
        this.label = text;

        // The sentinel's own account reuses that instance; any other account is looked up.
        if (acct == Char.myChar().id) {
            this.buffer = Char.myChar();
        } else {
            this.buffer = RecordTable.resolve(acct);
        }
    }

    /**
     * Sets only the id, label, isTempUser and count2, so account stays 0, enabled false and buffer
     * null.
     */
    public ResourceSlot(byte slotType, int isTempUser, String text, int count) {
        switch (slotType) {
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

        this.label = text;
        this.isTempUser = isTempUser;
        this.count2 = count;
    }

    /**
     * Slots owned by the current character are skipped and keep their buffer.
     */
    public static void resolveAll() {
        for (int i = 0; i < RecordTable.entries.size(); i++) {
            // Each element is cast, so entries must hold only ResourceSlot objects.
            ResourceSlot slot = (ResourceSlot) RecordTable.entries.elementAt(i);
            if (slot.account != Char.myChar().id) {
                slot.buffer = RecordTable.resolve(slot.account);
            }
        }
    }

    public static void clearBuffer(int accountId) {
        for (int i = 0; i < RecordTable.entries.size(); i++) {
            ResourceSlot slot = (ResourceSlot) RecordTable.entries.elementAt(i);
            
            // The loop breaks at the first match, so a later slot with the same account keeps its
            // buffer.
            if (slot.account == accountId) {
                slot.buffer = null;
                break;
            }
        }
    }

}
