/*
 * Plain mutable record of public fields with no behaviour; callers read and write its state
 * directly.
 */
package app.worker4;

public final class TypeInfo {

    public byte account;

    public int count2;

    public String []buffer;
    
    public values count[];
    
    public String isTempUser;
    
	public int fron;
	
	public int enabled;
	
}
