package app.net5;



import app.config2.Tracer;
import app.net.Static;
// Server addresses and host name, filled in at class initialisation.
public final class ServerConfig {
	public static String account;
	public static String password;
	public static String count;
	public static String label;
	public static String enabled;
	public static String buffer;
	public static String count2;
	public static String offset;

	static {
		// Runs once when the class is first used; regClass comes before initClass, so its call
		// precedes the Bootstrap setup and the field values.
		Static.regClass(24);
		initClass();
	}

	/**
	 * Builds each value from a char array; password and count receive the same text, and offset
	 * receives the host name.
	 */
	public static void loadValues() {
		account = new String(new char[] { '2', '0', '3', '.', '0', '.', '1',
				'1', '3', '.', '1', '8' });
		password = new String(new char[] { '2', '0', '3', '.', '0', '.', '1',
				'1', '3', '.', '7', '3' });
		count = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1',
				'3', '.', '7', '3' });
		label = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1',
				'3', '.', '1', '3', '5' });
		enabled = new String(new char[] { '2', '0', '3', '.', '0', '.', '1',
				'1', '3', '.', '1', '6', '1' });
		buffer = new String(new char[] { '2', '0', '3', '.', '0', '.', '1',
				'1', '3', '.', '2', '0', '5' });
		count2 = new String(new char[] { '2', '0', '3', '.', '0', '.', '1',
				'1', '3', '.', '8', '3' });
		offset = new String(new char[] { 'g', 'a', 'm', 'e', 's', 'e', 'r',
				'v', 'e', 'r', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
	}

	/**
	 * Nulls every field; they stay null until loadValues runs again.
	 */
	public static void resetValues() {
		account = null;
		password = null;
		count = null;
		label = null;
		enabled = null;
		buffer = null;
		count2 = null;
		offset = null;
	}

	/**
	 * Has the same effect as resetValues.
	 */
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

	/**
	 * Tracer.trace runs before the fields are filled.
	 */
	public static void initClass() {
		Tracer.trace(48);
		loadValues();
	}
}
