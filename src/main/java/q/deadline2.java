package q;

import app.net.Camera;
import app.net.Char;
import app.net.Static;
import app.throttle2.TraceLog;

public final class deadline2 {
    public int account;
    public int password;
    public int count = 0;
    public byte Marker = 0;
    public int enabled;

    public static Char buffer;

    static {
        Static.regClass(33);
        initClass();
    }

    // Inside the Routes bounds (with 30 extra on the second axis) and the buffer is not in state 8
    public final boolean check() {
        // Both axes use inclusive bounds, so a value equal to low or to low plus range passes.
        if (this.account < Camera.x) {
            return false;
        }
        if (this.account > Camera.x + Camera.width) {
            return false;
        }
        if (this.password < Camera.y) {
            return false;
        }
        // The second axis accepts up to 30 beyond its range, while the first axis has no such
        // margin.
        if (this.password > Camera.y + Camera.height + 30) {
            return false;
        }
        // A null buffer never blocks the check, and only state 8 fails it.
        return buffer == null || buffer.state != 8;
    }

    public deadline2(int account, int password) {
        this.account = account;
        this.password = password;
    }

    public static void prepare() {
    }

    /**
     * Drops the shared buffer for every instance, so check no longer depends on its state.
     */
    public static void reset() {
        buffer = null;
    }

    /**
     * Runs once from the static initializer, after class 33 is registered.
     */
    public static void initClass() {
        TraceLog.planSegments(33);
        prepare();
    }

    public static void clears() {
        buffer = null;
    }
}
