/*
 * Mutable key record whose six-argument constructor maps a small selector to a fixed account code
 * and copies the other arguments into fields.
 */
package app.config4;

public final class TableKey {
    public int account;
    public int count;
    public int count2;
    public boolean enabled;
    public String label;
    public int buffer;
    public int isTempUser;

    public TableKey() {}

    public TableKey(int i, int i2, int i3, String str, int i4, boolean z) {
        // Selectors outside 0 to 6 match no case, so account keeps its default of zero; for
        // example, i = 3 gives 643.
        switch (i) {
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
        // The second argument lands in isTempUser and the third in count, while count2 stays zero.
        this.isTempUser = i2;
        this.count = i3;
        this.label = str;
        this.buffer = i4;
        this.enabled = z;
    }
}
