package app.net6;

import app.config2.Tracer;
import app.net.Static;

public final class Hosts {
	public static String account;
	public static String password;
	public static String count;
	public static String label;
	public static String enabled;
	public static String buffer;
	public static String count2;
	public static String offset;

	static {
		// Runs before initClass, so the registration call comes before the notifier call and
		// before any field is filled.
		Static.regClass(24);
		initClass();
	}

	/**
	 * Every field is null until this runs; the static block calls it through initClass when the
	 * class loads.
	 */
	public static void initStrings() {
		account = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '0' });
		password = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '2', '0' });
		// Holds the same address as password, so the two fields are equal strings.
		count = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '2', '0' });
		label = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '3', '0' });
		enabled = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '4', '0' });
		buffer = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '5', '0' });
		count2 = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '6', '0' });
		offset = new String(new char[] { 'g', 'a', 'm', 'e', 's', 'e', 'r', 'v', 'e', 'r', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
	}

	/**
	 * Clears the same fields as clears; both leave every field null until initStrings runs again.
	 */
	public static void resetStrings() {
		account = null;
		password = null;
		count = null;
		label = null;
		enabled = null;
		buffer = null;
		count2 = null;
		offset = null;
	}

	public static void initClass() {
		Tracer.trace(48);
		initStrings();
	}

	public static void clears() {
		account = null;
		password = null;
		count = null;
		label = null;
		enabled = null;
		buffer = null;
		count2 = null;
		offset = null;
	}
}
