/*
 * Groups one int with two arrays of Range values, without behavior.
 */
package app.state2;

public final class Table
{
    public int temp;
    public Range[] isTempUser;
    public Range[] count;
}
