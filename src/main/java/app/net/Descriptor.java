/*
 * Public mutable data holder with no behavior, grouping Entry and String arrays.
 */
package app.net;

public final class Descriptor {
    public String isTempUser;
    public int count;
    public byte account;
    public int label;
    public int enabled;
    public Entry[] startTime;
    public String[] buffer;
}
