/*
 * Plain holder pairing a name with a value and an integer mode.
 */
package app.queue;

public final class NameEntry {

    public int      mode;
    public String   name;
    public String   value;

}
