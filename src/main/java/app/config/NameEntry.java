/*
 * Plain mutable record pairing an integer code with a value and a title.
 */
package app.config;

public final class NameEntry {
    public int code;
    public String value;
    public String title;

    public NameEntry() {
    }
}
