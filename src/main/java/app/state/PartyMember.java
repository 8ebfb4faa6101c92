package app.state;

import app.net.Char;

/**
 * A member of the party, one entry of Routes.entries; buffer is derived from account and is
 * reloaded by reset and dropped by clearBuffer.
 */
public final class PartyMember {
	public int account;
	public boolean enabled;
	public int isTempUser;
	public int count2;
	public short count;
	public String label;
	public Char buffer;

    /**
     * Reloads buffer for every entry whose account is not the sentinel slot; sentinel entries keep
     * the buffer they already hold.
     */
    public static void reset() {
        for(int i2 = 0; i2 < Routes.entries.size(); i2++) {
            PartyMember itemRecord = (PartyMember)Routes.entries.elementAt(i2);
            // The sentinel is fetched again on each pass, so entries are compared against whatever
            // Char.myChar() currently returns.
            if(itemRecord.account != Char.myChar().id) {
                itemRecord.buffer = Routes.lookup(itemRecord.account);
            }
        }
    }

    // Drops the buffer of the first entry with the given account
    public static void clearBuffer(int i) {
        for(int i2 = 0; i2 < Routes.entries.size(); i2++) {
            PartyMember itemRecord = (PartyMember)Routes.entries.elementAt(i2);
            // Only the first match is cleared; later entries sharing the account keep their
            // buffer.
            if(itemRecord.account == i) {
                itemRecord.buffer = null;
                return;
            }
        }
    }

    /**
     * This form leaves account at 0, enabled false and buffer null, so reset will still look up
     * account 0 unless that equals the sentinel slot.
     */
    public PartyMember(byte roomId, int isTempUser, String label, int count2) {
        // Each known type code selects a fixed count
        switch (roomId) {
            case 0: {
                this.count = 647;
                break;
            }
            case 1: {
                this.count = 1182;
                break;
            }
            case 2: {
                this.count = 1181;
                break;
            }
            case 3: {
                this.count = 643;
                break;
            }
            case 4: {
                this.count = 645;
                break;
            }
            case 5: {
                this.count = 676;
                break;
            }
            case 6: {
                this.count = 1119;
                break;
            }
            // Codes outside 0 to 6 leave count at 0.
            default: {
                break;
            }
        }
        this.label = label;
        this.isTempUser = isTempUser;
        this.count2 = count2;
    }

    public PartyMember(int account, byte roomId, String label, boolean enabled) {
        this.account = account;
        this.enabled = enabled;
        // Each known type code selects a fixed count
        switch (roomId) {
            case 0: {
                this.count = 647;
                break;
            }
            case 1: {
                this.count = 1182;
                break;
            }
            case 2: {
                this.count = 1181;
                break;
            }
            case 3: {
                this.count = 643;
                break;
            }
            case 4: {
                this.count = 645;
                break;
            }
            case 5: {
                this.count = 676;
                break;
            }

            case 6: {
                this.count = 1119;
                break;
            }
            default: {
                break;
            }
        }
        this.label = label;
        // A sentinel account gets the sentinel list itself rather than a route lookup.
        if(account == Char.myChar().id) {
            this.buffer = Char.myChar();
        } else {
            this.buffer = Routes.lookup(account);
        }
    }
}
