package app.config4;

public final class Table {

	/**
	 * Can be null, because no constructor or initializer sets these arrays.
	 */
	public Slot[] addresses;

	public int account;

	public Slot[] entries;
}
