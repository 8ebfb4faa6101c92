package app.net;

import java.util.Vector;

/** The party (its slots) and the characters that the map shows, looked up by id. */
public class SlotRegistry {

	public static Vector slots = new Vector();

	public static Vector chars = new Vector();

	public static Char findChar(int id) {
		for (int i = 0; i < chars.size(); i++)
			if (((Char) chars.elementAt(i)).id == id)
				return (Char) chars.elementAt(i);
		return null;
	}
}
