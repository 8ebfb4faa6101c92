/*
 * Plain data holder grouping integer fields, an AccountDetail reference and a string that starts
 * empty.
 */
package app.scheduler2;

public  final class Account
{
    public int count;
    public int isTempUser;

    public AccountDetail stats;

    public int label;

    public String value = "";
}
