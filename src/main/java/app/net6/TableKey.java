/*
 * Plain record of key settings; the six-argument constructor turns a kind into an account id and
 * copies the other arguments unchanged.
 */
package app.net6;

public final class TableKey {
    public int account;
    public int isTempUser;
    public int count;
    public String label;
    public int count2;
    public int offset;
    public boolean enabled;

    public TableKey() {
    }

    /**
     * count2 is left at 0 here; kind 3 gives account 643, while a kind outside 0 to 6, such as 7,
     * leaves account 0.
     */
    public TableKey(int kind, int isTempUser, int count, String label, int offset, boolean enabled) {
        // each known kind maps to a fixed id; other kinds leave it unset
        switch(kind) {
        case 0: this.account = 647; break;
        case 1: this.account = 1182; break;
        case 2: this.account = 1181; break;
        case 3: this.account = 643; break;
        case 4: this.account = 645; break;
        case 5: this.account = 676; break;
        case 6: this.account = 1119; break;
        }
        this.isTempUser = isTempUser;
        this.count = count;
        this.label = label;
        this.offset = offset;
        this.enabled = enabled;
    }
}
