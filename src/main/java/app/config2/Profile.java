/*
 * Mutable settings record; the full constructor maps a mode index to a fixed profile id and copies
 * its other arguments into fields.
 */
package app.config2;

public final class Profile {
    public Profile() {
    }

    /**
     * Each argument except the mode index is stored unchanged; neither constructor sets count2, so
     * it starts at 0.
     */
    public Profile(int i, int i1, int i2, String s, int i3, boolean flag) {
        // the mode index selects a fixed profile id; unknown modes leave it at 0
        switch (i) {
        default:
            break;

        case 0:
            profile = 647;
            break;

        case 1:
            profile = 1182;
            break;

        case 2:
            profile = 1181;
            break;

        // Mode 3, for example, gives profile 643.
        case 3:
            profile = 643;
            break;

        case 4:
            profile = 645;
            break;

        case 5:
            profile = 676;
            break;

        case 6:
            profile = 1119;
            break;
        }
        isTempUser = i1;
        count = i2;
        label = s;
        buffer = i3;
        enabled = flag;
    }

    public int buffer;
    public int count;
    public boolean enabled;
    public String label;
    public int isTempUser;
    public int profile;
    public int count2;
}
