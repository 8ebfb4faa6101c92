/*
 * Holds one party entry: an account id, a short code chosen from a kind byte, a display label, an
 * enabled flag and a link to a Char. The static helpers walk Table.active. One re-links the
 * entries of other accounts through Table.getSlot. The other clears the link of the first entry
 * whose account equals a given code.
 */
package app.worker3;

import app.net.Char;

public final class PartyMember {

    public int account;

    public short count;
    public String label;
    public boolean enabled;
    public int isTempUser;
    public int count2;
    public Char buffer;

    /**
     * Links buffer to the local character when account equals its id, otherwise looks the Char up
     * through Table.getSlot. A kind outside 0..6 leaves count at 0.
     */
    public PartyMember(int account, byte kind, String name, boolean active) {
        this.account = account;
        this.enabled = active;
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
        this.label = name;
        if (account == Char.myChar().id) {
            this.buffer = Char.myChar();
        } else {
            this.buffer = Table.getSlot(account);
        }
    }

    /**
     * Sets no account, enabled flag or buffer, so they keep their defaults of 0, false and null.
     * Offset and largeMessage are stored in isTempUser and count2.
     */
    public PartyMember(byte kind, int offset, String name, int largeMessage) {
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
            default:
                break;
        }
        this.label = name;
        this.isTempUser = offset;
        this.count2 = largeMessage;
    }

    // Re-resolves the slot of every entry that does not belong to the active account.
    public static void resetAll() {
        for (int i = 0; i < Table.active.size(); i++) {
            PartyMember messageSpec;
            // The cast assumes every element of Table.active is a PartyMember.
            if ((messageSpec = (PartyMember) Table.active.elementAt(i)).account != Char.myChar().id) {
                messageSpec.buffer = Table.getSlot(messageSpec.account);
            }
        }
    }

    public static void dispatchCode(int code) {
        for (int i = 0; i < Table.active.size(); i++) {
            PartyMember messageSpec;
            // Because of the break, only the first matching entry is cleared, and later entries
            // with the same account keep their buffer.
            if ((messageSpec = (PartyMember) Table.active.elementAt(i)).account == code) {
                messageSpec.buffer = null;
                break;
            }
        }
    }
}
