package app.net6;

import app.config2.Tracer;
import app.net.Static;

final public class AutoHang extends BaseSession {

	public static int hangCount;

	public static void clearHangs() {};

	public static void resetCount() { hangCount = 0; }

	public final void process() {

		// Post-increment: the reset fires from the seventh call onward, once the count already
		// exceeds five.
		if (hangCount++ > 5) {

			// A negative language index selects the secondary notifier.
			if (Config.getInt("indLanguage") >= 0) {

				Notifier.reset();
				Notifier.primary.reset();

			} else {

				Notifier.reset();
				Notifier.secondary.reset();
			}
		}
	}
    
	public static void clears() {
		hangCount = 0;
	}

	public static void cinitclone() {
		Tracer.trace(15);
		AutoHang.clearHangs();
	}
    
	static {
		Static.regClass(61);
		cinitclone();
	}
}
