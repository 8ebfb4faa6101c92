/*
 * Abstract base whose subclasses implement update and paint, with four shared static Collector
 * fields that class initialization fills through initClass and that resetFields or clears null
 * out.
 */
package app.layout;

import app.config.Collector;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect
{
	public static Collector account;
	public static Collector label;
	public static Collector enabled;
	public static Collector buffer;

	/**
	 * Class initialization registers with Static, then with ClassRegistry through initClass, and
	 * only then creates the four collectors.
	 */
	static
	{
		Static.regClass(40);
		initClass();
	}

	public static void initFields()
	{
		account = new Collector();
		label = new Collector();
		enabled = new Collector();
		buffer = new Collector();
	}

	public abstract void update();

	public abstract void paint(GameGraphics g);

	public static void resetFields()
	{
		account = null;
		label = null;
		enabled = null;
		buffer = null;
	}

	/**
	 * Does the same as resetFields, so the collectors stay null until initFields or initClass runs
	 * again.
	 */
	public static void clears()
	{
		account = null;
		label = null;
		enabled = null;
		buffer = null;
	}

	public static void initClass()
	{
		Tracer.trace(61);
		initFields();
	}
}
