/*
 * Declares a single callback taking an int and an Object.
 */
package app.net4;

public interface Listener
{
	void onResult(final int p0, final Object p1);
}
