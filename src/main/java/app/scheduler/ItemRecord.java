/*
 * Mutable data holder with public fields and no behavior of its own.
 */
package app.scheduler;

public final class ItemRecord {
    public int label;
    public int count;
    public int enabled;
    public TableEntry[] count2;    
    public String isTempUser;
    public String[] buffer;
    public byte account;
}
