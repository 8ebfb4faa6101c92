/*
 * Holds an integer position with two counters, and tests it against the Camera rectangle and a
 * shared static Char.
 */
package app.pool;

import app.net.Camera;
import app.net.Char;

public final class MapPoint
{

	/**
	 * i becomes AutoHang and j becomes password.
	 */
	public MapPoint(int i, int j)
	{
		MessageBuffers = 0;
		label = 0;
		AutoHang = i;
		password = j;
	}

	// True when the position lies inside the current viewport bounds.
	public final boolean isValid()
	{
		if(AutoHang < Camera.x)
		{
			return false;
		}
		if(AutoHang > Camera.x + Camera.width)
		{
			return false;
		}
		if(password < Camera.y)
		{
			return false;
		}
		// Allows 30 units past the bottom edge, e.g. Camera.y 100 with height 200 accepts password
		// up to 330.
		if(password > (Camera.y + Camera.height + 30))
		{
			return false;
		}
		// Passes when token is null, and otherwise fails only when its state is 8.
		return token == null || token.state != 8;
	}

	public static void clears()
	{
		token = null;
	}

	public static void reset()
	{
		token = null;
	}

	public int AutoHang;

	public int password;

	public int label;

	public int MessageBuffers;

	/**
	 * Shared by every instance; clears and reset both set it to null.
	 */
	public static Char token;

	public void MessageBuffers_placeholder_never_used_marker()
	{
	}
}
