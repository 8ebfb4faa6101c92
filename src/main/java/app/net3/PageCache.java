package app.net3;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class PageCache {

	static {
		// Runs once when the class first loads; initClass then fills all four slots, so they are
		// non-null until clears or reset.
		Static.regClass(40);
		PageCache.initClass();
	}

	public static void init() {
		PageCache.account = new PageSlot();
		PageCache.label = new PageSlot();
		PageCache.pageSlot = new PageSlot();
		PageCache.startTime = new PageSlot();
		return;
	}

	/**
	 * Tracer.trace(61) comes before init, so the slots are created only after it returns.
	 */
	public static void initClass() {
		Tracer.trace(61);
		PageCache.init();
		return;
	}

	/**
	 * Nulls every slot; a later init call is needed before they are read again.
	 */
	public static void clears() {
		PageCache.account = null;
		PageCache.label = null;
		PageCache.pageSlot = null;
		PageCache.startTime = null;
	}

	public static void reset() {
		PageCache.account = null;
		PageCache.label = null;
		PageCache.pageSlot = null;
		PageCache.startTime = null;
	}

	public abstract void process(GameGraphics p0);

	public abstract void update();

	public static PageSlot account;
	public static PageSlot label;
	public static PageSlot pageSlot;
	public static PageSlot startTime;
}
