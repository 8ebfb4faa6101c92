package app.net4;

public final class SpanList
{
	/**
	 * Array of Span entries for this worker.
	 */
	public Span[] isTempUser;
	public int account;
}
