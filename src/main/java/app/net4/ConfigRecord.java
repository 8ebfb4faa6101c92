/*
 * Plain mutable holder for one label string and two int values.
 */
package app.net4;

public final class ConfigRecord{
	public String label;
	public int count;
	public int offEndTime;
}
