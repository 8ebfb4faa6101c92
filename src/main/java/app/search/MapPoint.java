package app.search;

import app.layout.Tracer;
import app.net.Camera;
import app.net.Char;
import app.net.Static;

/** A point of the map, shown while it is inside the camera's view. */
public final class MapPoint {
    public int x;
    public int y;
    public int state = 0;
    public byte type = 0;
    public int index;

    public static Char owner;

    static {
        // Registration with 33 happens before initClass runs, once per class load.
        Static.regClass(33);
        initClass();
    }

    // Inside the camera's bounds (30 extra allowed below), unless owner is in state 8.
    public final boolean isVisible() {
        // Horizontal bounds are inclusive at both edges.
        if (x < Camera.x) return false;
        if (x > Camera.x + Camera.width) return false;

        if (y < Camera.y) return false;
        // Points up to 30 below the viewport's bottom edge still count as visible.
        if (y > Camera.y + Camera.height + 30) return false;

        if (owner != null && owner.state == 8) return false;
        return true;
    }

    public MapPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

	public static void reset()
	{
		// Only the shared static owner is cleared; instances keep their coordinates.
		owner = null;
	}

	public static void initClass()
	{
		Tracer.trace(33);
		prepare();
	}
	
	public static void clears()
	{
		owner = null;
	}
	
	public static void prepare()
	{
	}

}
