/*
 * Plain holder of one int and two strings, all left at defaults.
 */
package app.config4;

public final class NameEntry {
    public int account;
    public String count;
    public String address;

    public NameEntry() {
    }
}
