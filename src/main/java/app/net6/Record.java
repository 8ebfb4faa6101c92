/*
 * Public mutable holder of two int fields and one string field.
 */
package app.net6;

public final class Record
{

    public Record()
    {
    }

    public int account;
    public String isTempUser;
    public int count;
}
