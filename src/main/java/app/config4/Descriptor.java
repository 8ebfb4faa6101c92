/*
 * Mutable holder of public fields with no behavior, including string and TableEntry arrays.
 */
package app.config4;

public final class Descriptor {
    public byte account;
    public String isTempUser;
    public int count;
    public int label;
    public int enabled;
    public String[] buffer;
    public TableEntry[] count2;
}
