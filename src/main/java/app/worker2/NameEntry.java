/*
 * Plain holder of two strings and an int, all set by callers.
 */
package app.worker2;

public final class NameEntry {

	public String isTempUser;

	public String count;

	public int account;

	public NameEntry() {
	}
}
