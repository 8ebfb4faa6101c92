/*
 * Plain mutable holder pairing a label and key string with a count.
 */
package app.config2;

public final class NameEntry {
    public String label;
    public int count;
    public String TableKey;
}
