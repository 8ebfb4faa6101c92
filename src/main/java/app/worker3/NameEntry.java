/*
 * Plain holder of one int and two strings, with no logic.
 */
package app.worker3;

public final class NameEntry {

	public int account;
	public String isTempUser;
	public String count;
}
