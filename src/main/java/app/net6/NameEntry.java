/*
 * Plain holder pairing an integer code with name and text strings.
 */
package app.net6;

public final class NameEntry {
    public int code;
    public String name;
    public String text;
}
