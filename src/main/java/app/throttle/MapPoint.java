package app.throttle;

import app.config2.Tracer;
import app.net.Camera;
import app.net.Char;
import app.net.Static;

public final class MapPoint {

    public int count;
    public int offset;
    public int index = 0;
    public byte label = 0;
    public int tag;

    // Inside the visible area (with 30 units of slack below), and the current
    // buffer, if any, is not in state 8.
    public final boolean isValid() {
        // Both edges of the horizontal range count as inside; only the bottom edge gets the 30
        // units of slack.
        if (count < Camera.x)
            return false;
        if (count > Camera.x + Camera.width)
            return false;
        if (offset < Camera.y)
            return false;
        if (offset > Camera.y + Camera.height + 30)
            return false;
        return buffer == null || buffer.state != 8;
    }

    /**
     * index, label and tag start at zero; only the position comes from the caller.
     */
    public MapPoint(int count, int offset) {
        this.count = count;
        this.offset = offset;
    }

    // Current buffer, if any; cleared by clears() and reset().
    public static Char buffer;

    static {
        // Registration runs before initClass(), so id 33 is registered before it is traced.
        Static.regClass(33);
        initClass();
    }

    public static void prepare() {
    }

    public static void reset() {
        buffer = null;
    }

    public static void initClass() {
        Tracer.trace(33);
        prepare();
    }

    public static void clears() {
        buffer = null;
    }
}
