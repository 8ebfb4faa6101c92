/*
 * Plain data holder of public fields, including string and item arrays.
 */
package app.net6;

public final class Record2 {
	public byte	account;
	public String	isTempUser;
	public int	    count;

	public int		label;		
	public int		enabled;
	public String[] buffer;
	public Item[] count2;	
}
