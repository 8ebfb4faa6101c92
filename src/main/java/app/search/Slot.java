/*
 * Holds a mutable record made of an icon id and several values; the six-argument constructor maps
 * a selector from 0 to 6 onto a fixed icon id and copies the remaining arguments unchanged.
 */
package app.search;

public final class Slot {

    public int iconId;
    public int isTempUser;
    public int count;
    public String label;
    public int buffer;
    public boolean enabled;
	/**
	 * Neither constructor assigns this field, so it starts at 0.
	 */
	public int count2;

    public Slot() {
    }

    public Slot(int i, int j, int k, String s, int l, boolean flag) {
        // A value of i outside 0 to 6 matches no case, so iconId keeps its default of 0. For
        // example, i = 7 leaves it at 0.
        switch (i) {
            case 0:
                this.iconId = 647;
                break;

            case 1:
                this.iconId = 1182;
                break;

            case 2:
                this.iconId = 1181;
                break;

            case 3:
                this.iconId = 643;
                break;

            case 4:
                this.iconId = 645;
                break;

            case 5:
                this.iconId = 676;
                break;

            case 6:
                this.iconId = 1119;
                break;
        }
        this.isTempUser = j;
        this.count = k;
        this.label = s;
        this.buffer = l;
        this.enabled = flag;
    }

}
