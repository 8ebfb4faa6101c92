/*
 * Plain record pairing a name and value with an account number.
 */
package app.state;

public final class NameEntry {
    public String name;
    public String value;
    public int account;
}
