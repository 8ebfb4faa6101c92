/*
 * Holds template data in public mutable fields, with no methods or validation.
 */
package app.config3;

// 模板
final public class Descriptor {
    public byte account;
    public int count;
    public int enabled;
    public int label;
    public Item[] count2;
    public String[] buffer;
    public String isTempUser;
}
