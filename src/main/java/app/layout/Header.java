package app.layout;

/**
 * Contain definition of interface (Cardlet) or class
 *
 */
public final class Header {

	/** Interface(Cardlet) or class label */
	public byte label;
	
	/** Number of offset field of  interface (Cardlet) or class */
	public int account;

	/** Number of body field of  interface (Cardlet) or class */
	public int count;
	
	/**
	 * Not read or written by Header itself; set and used elsewhere.
	 */
	public int enabled;

	/** Host interface (Cardlet) */
	public String isTempUser;
	
	/** Reference to set of internal names of interfaces (Cardlets) */
	public String[] buffer;
	
	/** Reference to set of interfaces (Cardlets) */
	public ExternalClass[] count2;
}
