package app.net6;

import app.config4.Tracer;
import app.net.Char;
import app.net.Static;

public final class MapPoint {

	public static Char candidate;

	public int count, account, password = 0;

	public byte label = 0;

	public int enabled;

	static {
		// Registration with 33 runs before initClass, which also passes 33 to address.init.
		Static.regClass(33);
		initClass();
	}

	/**
	 * Checks that the position lies within the viewport bounds and that the
	 * candidate is not in state 8.
	 */
	public final boolean isValid() {

		// Both bounds are inclusive, and the lower edge allows 30 extra units below the viewport
		// bottom, so a position just under the visible area still counts as valid.
		if (((count < Viewport.x)
				|| (count > (Viewport.x + Viewport.width)))
				|| ((account < Viewport.y) || (account > Viewport.y + Viewport.height + 30))) {
			return false;
		}

		// With no candidate set, only the bounds check applies.
		if ((candidate != null) && (candidate.state == 8)) {
			return false;
		}

		return true;
	}

	public static void clears() {
		candidate = null;
	}

	public static void releaseTable() {
	}

	public static void clearCandidate() {
		candidate = null;
	}

	public static void initClass() {
		Tracer.trace(33);
		releaseTable();
	}

	public MapPoint(int dd, int beat) {
		this.count = dd;
		this.account = beat;
	}
}
