/*
 * Plain public record of a string key, string value and integer limit, with no logic.
 */
package app.layout;

public final class NameEntry
{
	public String key;
	public String value;
	public int limit3;
}
