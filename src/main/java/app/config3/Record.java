/*
 * Plain mutable holder of a count, end time and text.
 */
package app.config3;

public final class Record{
	 public int count;
	 public int offEndTime;
	 public String payloadText;
}
