/*
 * Holds one task's data: the label and value texts are wrapped into line arrays at construction,
 * while the name and offset arrays are stored as passed.
 */
package app.pool;

import app.net.GameFont;

public final class TaskRecord {
	public String	labels[];
	public String	names[];
	public String	values[];
	public short	offsets[];
	public int		attempts;
	public short enabled;

	public TaskRecord(byte attempts, String labelText, String valueText, String names[], short offsets[], short enabled) {
		// The byte argument widens to int without change, so attempts stays within -128 to 127.
		this.attempts = attempts;
		// both texts are split into lines for a width of 155
		this.labels = GameFont.commandFont.splitToLines(labelText, 155);
		this.values = GameFont.normalFont.splitToLines(valueText, 155);
		this.names = names;
		this.offsets = offsets;
		this.enabled = enabled;
	}
}
