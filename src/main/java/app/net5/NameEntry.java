/*
 * Plain holder pairing an integer code with a name and a value.
 */
package app.net5;

public final class NameEntry {
	public int code;
	public String name;
	public String value;
	public NameEntry() {
	}
}
