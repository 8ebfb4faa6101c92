/*
 * Mutable holder of three ints, an AutoHang reference and a string.
 */
package app.net4;

public final class Record
{
	public int attempts;
	public int label;
	public int count;
	public AutoHang hang;
	public String offset;

	public Record() {
		offset = "";
	}
}
