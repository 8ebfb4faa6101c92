/*
 * Holds a count and two strings, each at its default until set.
 */
package app.net4;

public final class NameEntry {

	public NameEntry() {
	}

	public int count;
    public String position;
    public String label;
}
