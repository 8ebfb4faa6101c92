/*
 * Plain data holder with two Bounds arrays and one int field, and no behavior.
 */
package app.config4;

import app.net.Bounds;

public final class Table {

	public Bounds[] addresses;

	public int account;

	public Bounds[] entries;
}
