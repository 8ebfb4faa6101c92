/*
 * Plain mutable holder of one string and two int fields, set directly.
 */
package app.config;

public final class Snapshot
{
	public String isTempUser;
	public int account;
	public int count;
    public Snapshot()
    {
	}
}
