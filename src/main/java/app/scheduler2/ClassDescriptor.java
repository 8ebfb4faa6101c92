/*
 * Plain public data holder grouping scalar fields, strings and TableEntry records.
 */
package app.scheduler2;

public final class ClassDescriptor {

    public byte account;

    public int code, enabled, label;
    public String   isTempUser;
    public String[] entries;
    public TableEntry[]   count2;

}
