package g;

import app.config.Collector;
import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class ConstantHolder2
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
	
	public abstract void AutoDungeonBot();
	public abstract void Debugger(final GameGraphics p0);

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
