package app.net3;

import java.util.Vector;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect {

	static {
		// Runs once when the class first loads; initClass then fills all four slots, so they are
		// non-null until clears or reset.
		Static.regClass(40);
		Effect.initClass();
	}

	public static void init() {
		Effect.account = new Vector();
		Effect.label = new Vector();
		Effect.pageSlot = new Vector();
		Effect.startTime = new Vector();
		return;
	}

	/**
	 * Tracer.trace(61) comes before init, so the slots are created only after it returns.
	 */
	public static void initClass() {
		Tracer.trace(61);
		Effect.init();
		return;
	}

	/**
	 * Nulls every slot; a later init call is needed before they are read again.
	 */
	public static void clears() {
		Effect.account = null;
		Effect.label = null;
		Effect.pageSlot = null;
		Effect.startTime = null;
	}

	public static void reset() {
		Effect.account = null;
		Effect.label = null;
		Effect.pageSlot = null;
		Effect.startTime = null;
	}

	public abstract void process(GameGraphics p0);

	public abstract void update();

	public static Vector account;
	public static Vector label;
	public static Vector pageSlot;
	public static Vector startTime;
}
