/*
 * Plain holder pairing an integer key with name and value strings.
 */
package app.worker4;

public final class NameEntry {
	public int key;
	public String name;
	public String value;

}
