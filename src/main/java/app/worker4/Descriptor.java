/*
 * Mutable record of public fields, including an array of TableEntry objects; it has no behavior.
 */
package app.worker4;

public final class Descriptor {

    public byte account;

    public int count2;

    public String []buffer;
    
    public TableEntry count[];
    
    public String isTempUser;
    
	public int fron;
	
	public int enabled;
	
}
