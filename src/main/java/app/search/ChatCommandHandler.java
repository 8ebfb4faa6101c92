/*
 * Plain data holder of public fields, with no methods or behavior of its own.
 */
package app.search;

public final class ChatCommandHandler {

    public String[] isTempUser;
    public int count;
    public int enabled;
    public TableEntry[] count2;
    public byte account;
    public int label;
    public String buffer;
    
}
