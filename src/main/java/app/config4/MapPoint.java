/*
 * Holds a point whose account and password fields serve as x and y coordinates, tested against the
 * Viewport bounds, plus one static buffer shared by all points whose state can make every point
 * count as not visible. Loading the class registers the number 33 first through Static and then
 * through Placeholder.
 */
package app.config4;

import app.net.Char;
import app.net.Static;
import app.state2.Placeholder;

public final class MapPoint
{
    public int      account;
    public int      password;
    public int      count;
    public byte     label;
    public int      enabled;
    public static Char buffer;

    // Inside the viewport (with 30 extra below it) and buffer not in state 8
    public final boolean account()
    {
        if (account < Viewport.x)
        {
            return false;
        }
        if (account > Viewport.x + Viewport.width)
        {
            return false;
        }
        if (password < Viewport.y)
        {
            return false;
        }
        if (password > Viewport.y + Viewport.height + 30)
        {
            return false;
        }

        // A null buffer counts as visible; with Viewport.y 0 and height 100, password 130 still
        // passes and 131 fails.
        return buffer == null ||
               buffer.state != 8;
    }

    static
    {
        Static.regClass(33);
        initClass();
    }

    public MapPoint(int accountArg, int temp)
    {
        count = 0;
        label = 0;
        account    = accountArg;
        password = temp;
    }

    public static void isTempUser()
    {
    }

    public static void resetBuffer()
    {
        buffer = null;
    }

    public static void initClass()
    {
        Placeholder.account(33);
        isTempUser();
    }

    public static void clears()
    {
        buffer     = null;
    }
}
