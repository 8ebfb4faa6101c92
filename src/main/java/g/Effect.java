package g;

import app.config.Collector;
import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

/** The base of the effects that a game screen plays, each kept in one of four lists. */
public abstract class Effect
{
	public static Collector count;
	public static Collector label;
	public static Collector enabled;
	public static Collector buffer;
	
	/**
	 * Class loading calls initClass, so the four collectors are created before any static member
	 * is used.
	 */
	static 
	{
		Static.regClass(40);
		initClass();
	}

	public static void init() {
		count = new Collector();
		label = new Collector();
		enabled = new Collector();
		buffer = new Collector();
	}
	
	public abstract void update();
	public abstract void paint(final GameGraphics g);

	/**
	 * After reset or clears all four fields are null until init runs again.
	 */
	public static void reset() {
		count = null;
		label = null;
		enabled = null;
		buffer = null;
	}
	
	public static void initClass() {
		Tracer.trace(61);
		init();
	}

	public static void clears() {
		count = null;
		label = null;
		enabled = null;
		buffer = null;
	}
}
