/*
 * Holds a text with low and high short bounds and a used flag, which starts false.
 */
package app.scheduler;

public final class RangeEntry {

    public short low;
    public short high;
    public String text;
    public boolean used;

    public RangeEntry(String s, short short0, short short1) {
        this.used = false;
        this.low = short0;
        this.high = short1;
        this.text = s;
    }
}
