/*
 * Pairs an array of Span holders with one int value, with no behavior.
 */
package app.net4;

public final class ConnectWorker
{
	public Span[] isTempUser;
	public int account;
}
