/*
 * Plain data holder whose public fields are read and written directly.
 */
package app.worker3;

public final class Descriptor
{
	public byte type;
	public int length;
	public int time;
	public int user_id;
	public String[] account;
    public TableEntry[] values;
    public String content;
}
