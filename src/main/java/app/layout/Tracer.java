/*
 * Tracer.trace takes a caret x position and does nothing with it.
 */
package app.layout;

public class Tracer
{

	public static void trace(int textCaretX)
	{
	}

}
