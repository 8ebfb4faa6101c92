/*
 * Mutable record of public fields, with no logic or validation of its own.
 */
package app.throttle;

public final class Descriptor
{

    public String isTempUser;
    public byte account;
    public int label;
    public int count;
    public String[] values;
    /**
     * Holds TableEntry objects, the type that Registry stores under a short index.
     */
    public TableEntry[] bestIndex;
    public int count2;


}
