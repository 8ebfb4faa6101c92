/*
 * Plain mutable holder for a count, a label and an offEndTime value.
 */
package app.net3;

public final class PageRecord {

	public PageRecord() {
	}

	public int count;
	public String label;
	public int offEndTime;
}
