/*
 * Plain mutable holder of two integers and a string, with no behaviour.
 */
package g;

public final class Account
{
	public int account;
	
	public int count;
	
	public String isTempUser;
}
