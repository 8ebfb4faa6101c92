/*
 * Plain record of an int and two strings, set field by field.
 */
package app.state2;

public final class NameEntry
{
    public int account;

    public String isTempUser;
    public String count;
}
