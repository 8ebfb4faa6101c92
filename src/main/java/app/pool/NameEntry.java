/*
 * Plain holder of one int and two string public fields, none initialized.
 */
package app.pool;

public final class NameEntry {

	public int account;
	public String isTempUser;
	public String count;
}
