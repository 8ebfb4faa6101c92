/*
 * Plain mutable holder for a label, a count and offEndTime.
 */
package app.scheduler2;

public final class Header {
    public String label;
    public int count;
    public int offEndTime;
}
