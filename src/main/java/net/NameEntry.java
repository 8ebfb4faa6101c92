/*
 * Plain data holder: one int and two strings, no behaviour.
 */
package net;

public final class NameEntry {

	public int account;
	public String isTempUser;
	public String count;
}
