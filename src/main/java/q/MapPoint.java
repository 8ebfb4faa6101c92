package q;

import app.net.Camera;
import app.net.Char;
import app.net.Static;
import app.throttle2.TraceLog;

/** A point of the map, shown while it is inside the camera's view. */
public final class MapPoint {
    public int x;
    public int y;
    public int count = 0;
    public byte Marker = 0;
    public int enabled;

    public static Char owner;

    static {
        Static.regClass(33);
        initClass();
    }

    // Inside the camera's bounds (with 30 extra on the second axis) and the owner is not in state 8
    public final boolean isVisible() {
        // Both axes use inclusive bounds, so a value equal to low or to low plus range passes.
        if (this.x < Camera.x) {
            return false;
        }
        if (this.x > Camera.x + Camera.width) {
            return false;
        }
        if (this.y < Camera.y) {
            return false;
        }
        // The second axis accepts up to 30 beyond its range, while the first axis has no such
        // margin.
        if (this.y > Camera.y + Camera.height + 30) {
            return false;
        }
        // A null owner never blocks the check, and only state 8 fails it.
        return owner == null || owner.state != 8;
    }

    public MapPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static void prepare() {
    }

    /**
     * Drops the shared owner for every instance, so isVisible no longer depends on its state.
     */
    public static void reset() {
        owner = null;
    }

    /**
     * Runs once from the static initializer, after class 33 is registered.
     */
    public static void initClass() {
        TraceLog.planSegments(33);
        prepare();
    }

    public static void clears() {
        owner = null;
    }
}
