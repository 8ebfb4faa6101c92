/*
 * Plain holder of three public int fields, with no behavior.
 */
package app.net4;

public final class Span
{
	public int limit2;
	public int lastCheckTime;
	public int count;
}
