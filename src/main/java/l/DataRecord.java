/*
 * Mutable record whose public fields callers read and write directly.
 */
package l;

public final class DataRecord {
    public String[] enabled;
    public values[] count2;
    public byte account;
    public String isTempUser;
    public int label;
    public int count;
    public int bestIndex;
}
