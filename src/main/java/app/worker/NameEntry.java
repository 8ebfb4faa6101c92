/*
 * Plain mutable record of two strings and one int, without behavior.
 */
package app.worker;

public final class NameEntry {

	public String isTempUser;
	public int account;
	public String count;
}
