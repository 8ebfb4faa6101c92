/*
 * Holds eight public static strings that are filled when the class is first initialized. The
 * static block registers the class through Static.regClass(24), then initClass calls
 * Tracer.trace(48) and builds every field in initValues. clearValues and clears each reset all
 * eight fields to null. The fields then stay null until initValues is called again, since the
 * static block runs only once.
 */
package app.pool;

import app.config2.Tracer;
import app.net.Static;

public final class AppConfig {
	static {
		Static.regClass(24);
		initClass();
	}

	public static String	account;
	public static String	password;
	public static String	count;
	public static String	label;
	public static String	entries;
	public static String	buffer;
	public static String	count2;
	public static String	offset;
	
	/**
	 * Each field is built from its own new char array, so each is a distinct String instance;
	 * password and count get the same characters.
	 */
	public static void initValues() {
		account = new String(new char[] { 0x32, 0x30, 0x33, (char) 0x2E, 0x30, (char) 0x2E, 0x31, 0x31, 0x33,
				(char) 0x2E, 0x31, 0x30 }); // "203.0.113.10"

		password = new String(new char[] { 0x32, 0x30, 0x33, (char) 0x2E, 0x30, (char) 0x2E, 0x31, 0x31, 0x33,
				(char) 0x2E, 0x31, 0x31 }); // "203.0.113.11"

		count = new String(new char[] { 0x32, 0x30, 0x33, (char) 0x2E, 0x30, (char) 0x2E, 0x31, 0x31, 0x33,
				(char) 0x2E, 0x31, 0x31 }); // "203.0.113.11"

		label = new String(new char[] { 0x32, 0x30, 0x33, (char) 0x2E, 0x30, (char) 0x2E, 0x31, 0x31, 0x33,
				(char) 0x2E, 0x31, 0x32 }); // "203.0.113.12"

		entries = new String(new char[] { 0x32, 0x30, 0x33, (char) 0x2E, 0x30, (char) 0x2E, 0x31, 0x31, 0x33,
				(char) 0x2E, 0x31, 0x33 }); // "203.0.113.13"

		buffer = new String(new char[] { 0x32, 0x30, 0x33, (char) 0x2E, 0x30, (char) 0x2E, 0x31, 0x31, 0x33,
				(char) 0x2E, 0x31, 0x34 }); // "203.0.113.14"

		count2 = new String(new char[] { 0x32, 0x30, 0x33, (char) 0x2E, 0x30, (char) 0x2E, 0x31, 0x31, 0x33,
				(char) 0x2E, 0x31, 0x35 }); // "203.0.113.15"

		offset = new String(
				new char[] { 'g', 'a', 'm', 'e', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });

	}

	public static void clearValues() {
		account = null;
		password = null;
		count = null;
		label = null;
		entries = null;
		buffer = null;
		count2 = null;
		offset = null;
	}

	public static void initClass() {
		Tracer.trace(48);
		initValues();
	}

	/**
	 * Does the same as clearValues, nulling the same eight fields in the same order.
	 */
	public static void clears() {
		account = null;
		password = null;
		count = null;
		label = null;
		entries = null;
		buffer = null;
		count2 = null;
		offset = null;
	}
}
