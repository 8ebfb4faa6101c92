package app.net3;

/**
 * Plain public-field holder with no constructor logic; every field starts at its Java default.
 */
public final class Descriptor {
    
    public byte    account;
    public int     count;
    public int     enabled;
    public int     label;
    public String  isTempUser;
    public String[] buffer;
    public TableEntry[] count2;
}
