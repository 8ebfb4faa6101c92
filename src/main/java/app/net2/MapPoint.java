package app.net2;

import app.net.Camera;
import app.net.Char;
import app.net.Static;
import app.scheduler.Tracer;

public final class MapPoint {
	
	public int account;
	public int password;
	
	public int count = 0;
	public byte label = 0;
	
	public int enabled;
	public static Char cached;
	
	static {
		// Registers class id 33 before initClass traces that same id.
		Static.regClass(33);
		initClass();
	}

	// The lower limit of password gets 30 extra units of tolerance
	public final boolean isValid() {
		if (account < Camera.x) return false;
		if (account > Camera.x + Camera.width) return false;
		if (password < Camera.y) return false;
		// Accepts up to 30 above passwordMin + passwordRange; the lower bound has no such
		// allowance, unlike the comment above says.
		if (password > Camera.y + Camera.height + 30) return false;
		if (cached == null) return true;
		// A present marker in state 8 rejects the limits even when both fields are in range; with
		// no marker, in-range is enough.
		if (cached.state == 8) {
			return false;
		}
		return true;
	}

	public MapPoint(int a, int b) {
		account = a;
		password = b;
	}
	
	public static void reset() {
	}
	
	public static void clearCached() {
		cached = null;
	}
	
	public static void initClass() {
		Tracer.trace(33);
		reset();
	}

	public static void clears() {
		cached = null;
	}

}
