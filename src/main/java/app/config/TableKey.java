/*
 * Mutable record of key settings; the full constructor turns a kind index into an account number
 * and copies the other arguments as given.
 */
package app.config;

public final class TableKey {
    public int account;
    public int isTempUser;
    public int count;
    public String label;
    public int count2;
    public int buffer;
    public boolean enabled;

    public TableKey() {
    }

    public TableKey(int kind,
            int tempUser, int cnt, String text, int bufferSize, boolean on) {
        // Kinds 0 to 6 each pick a fixed account, so kind 3 gives 643; any other kind leaves
        // account at its default 0.
        switch (kind) {
            case 0: account = 647; break;
            case 1: account = 1182; break;
            case 2: account = 1181; break;
            case 3: account = 643; break;
            case 4: account = 645; break;
            case 5: account = 676; break;
            case 6: account = 1119; break;
            default: break;
        }
        this.isTempUser = tempUser;
        this.count = cnt;
        this.label = text;
        this.buffer = bufferSize;
        this.enabled = on;
    }
}
