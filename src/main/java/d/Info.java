/*
 * Plain holder of public fields, including an array of values entries, with no behavior.
 */
package d;

public final class Info {
    public int buffer;
    public int Spell;
    public String[] Tracer;
    public byte channels;
    public int toMultiply;
    public String isTempUser;
    public values[] count2;
}
