package app.net;

import java.io.DataInputStream;
import java.io.InputStream;

/** The resources that ship with the program. */
public class Resources {

	/** The resource at the path, or null when none ships. */
	public static DataInputStream openStream(String path) {
		InputStream in = Resources.class.getResourceAsStream(path);
		return in == null ? null : new DataInputStream(in);
	}

	public static int abs(int value) {
		return Math.abs(value);
	}
}
