/*
 * Bare record of two strings and an int, starting as null and zero.
 */
package scheduler;

public final class NameEntry
{

    public NameEntry()
    {
    }

    public String isTempUser;
    public String count;
	public int	account;
}
