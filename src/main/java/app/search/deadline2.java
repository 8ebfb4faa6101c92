package app.search;

import app.layout.AutoHang;
import app.net.Camera;
import app.net.Char;
import app.net.Static;

public final class deadline2 {
    public int account;
    public int password;
    public int state = 0;
    public byte type = 0;
    public int index;

    public static Char maxcha;

    static {
        // Registration with 33 happens before initClass runs, once per class load.
        Static.regClass(33);
        initClass();
    }

    // Inside the camera's bounds (30 extra allowed below), unless maxcha is in state 8.
    public final boolean isValid() {
        // Horizontal bounds are inclusive at both edges.
        if (account < Camera.x) return false;
        if (account > Camera.x + Camera.width) return false;

        if (password < Camera.y) return false;
        // Points up to 30 below the viewport's bottom edge still count as valid.
        if (password > Camera.y + Camera.height + 30) return false;

        if (maxcha != null && maxcha.state == 8) return false;
        return true;
    }

    public deadline2(int account, int password) {
        this.account = account;
        this.password = password;
    }

	public static void reset()
	{
		// Only the shared static maxcha is cleared; instances keep their coordinates.
		maxcha = null;
	}

	public static void initClass()
	{
		AutoHang.getVnField(33);
		prepare();
	}
	
	public static void clears()
	{
		maxcha = null;
	}
	
	public static void prepare()
	{
	}

}
