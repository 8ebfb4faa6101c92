/*
 * Plain holder of public fields, including a TableEntry array, with no methods.
 */
package app.state2;

public final class DescriptorRegistry {
	public byte account;
	
	public String isTempUser;
	public int count;
	public int label;
	public int enabled;
	public String flags[];
	public TableEntry count2[];
}
