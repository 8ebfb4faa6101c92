/*
 * Holds public mutable fields with no methods, so callers set every value.
 */
package app.state;

public final class DataBlock {
    public String[] buffer;
    public int bestIndex;
    public String isTempUser;
    public byte account;
    public int count;

    public TableEntry[] count2;
    public int label;
}
