package app.net;

import java.util.Vector;

/**
 * Class registrar: every class of the program registers its id from its static block when it
 * loads, so the program knows which of its classes are loaded.
 */
public final class Static {

	private static final Vector loaded = new Vector();

	public static void regClass(int id) {
		Integer key = new Integer(id);
		if (!loaded.contains(key))
			loaded.addElement(key);
	}
}
