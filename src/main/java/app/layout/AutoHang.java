/*
 * Declares one static method that takes an int and has an empty body, so calls to it have no
 * effect.
 */
package app.layout;

public class AutoHang
{

	public static void getVnField(int textCaretX)
	{
	}

}
