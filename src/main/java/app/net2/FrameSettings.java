/*
 * Holds per-frame settings; the full constructor turns a kind number into an account code and
 * copies the other arguments unchanged, while the empty one leaves every field at its default.
 */
package app.net2;

public final class FrameSettings {
    public int account;
    public int count;
    public boolean enabled;
    public int buffer;
    public int isTempUser;
    public String label;
    public int statusCode;

    public FrameSettings() {
    }

    /**
     * Neither constructor sets statusCode, so it stays 0.
     */
    public FrameSettings(int kind, int isTempUser, int count, String label,
                         int buffer, boolean enabled) {
        // each known kind maps to a fixed account code; other kinds leave it at 0
        switch (kind) {
            case 0:
                this.account = 647;
                break;
            case 1:
                this.account = 1182;
                break;
            case 2:
                this.account = 1181;
                break;
            case 3:
                this.account = 643;
                break;
            case 4:
                this.account = 645;
                break;
            case 5:
                this.account = 676;
                break;
            case 6:
                this.account = 1119;
                break;
        }
        // These copies run for any kind, so kind 7 still keeps its count and label with account 0.
        this.isTempUser = isTempUser;
        this.count = count;
        this.label = label;
        this.buffer = buffer;
        this.enabled = enabled;
    }
}
