/*
 * Abstract base for effects: subclasses set up their own state and handle a GameGraphics input,
 * while four shared static Collector slots are created when the class loads and can later be set
 * back to null.
 */
package app.config3;

import app.config.Collector;
import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect {

	public static Collector account;
	public static Collector label;
	public static Collector enabled;
	public static Collector buffer;

	static {
		Static.regClass(40);
		// Runs inside the static initializer, so all four Collectors exist before any other class
		// can read them.
		initClass();
	}

	public static void initFields() {
		account = new Collector();
		label = new Collector();
		enabled = new Collector();
		buffer = new Collector();
	}

	public abstract void initState() ;
	public abstract void handle(GameGraphics input);

	/**
	 * Leaves every slot null, so initFields must run again before the Collectors are used.
	 */
	public static void releaseFields() {
		account = null;
		label = null;
		enabled = null;
		buffer = null;
	}

	public static void initClass() {
		Tracer.trace(61);
		initFields();
	}

	/**
	 * Has the same effect as releaseFields.
	 */
	public static void clears() {
		account = null;
		label = null;
		enabled = null;
		buffer = null;
	}
}
