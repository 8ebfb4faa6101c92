package app.net5;

import app.net.Camera;
import app.net.Char;
import app.net.Static;
import app.worker2.Tracer;

public final class MapPoint
{
  public static Char buffer;
  public int account;
  public int password;
  public int count;
  public byte label;
  public int enabled;

  static
  {
    Static.regClass(33);
    initClass();
  }

  public final boolean isRunning()
  {
    // Horizontal position must lie within the camera's width
    if (this.account < Camera.x)
      return false;
    // Both bounds are inclusive, so a position exactly on the camera's left or right edge still
    // counts as running.
    if (this.account > Camera.x + Camera.width)
      return false;

    // Vertical position must lie within the camera's height plus a 30 pixel margin
    if (this.password < Camera.y)
      return false;
    // The extra 30 only extends the bottom edge; the top edge at Camera.y has no margin.
    if (this.password > Camera.y + Camera.height + 30)
      return false;

    // A shared marker of kind 8 stops it
    return buffer == null || buffer.state != 8;
  } // isRunning



  public MapPoint(int account, int password)
  {
    // Label and count start at zero regardless of the position passed in.
    this.label = 0;
    this.count = 0;
    this.account = account;
    this.password = password;
  } // <init>

  public static void onLoad()
  {
  }

  public static void clearBuffer()
  {
    buffer = null;
  }

  public static void initClass()
  {
    Tracer.apply(33);
    onLoad();
  }

  public static void clears()
  {
    buffer = null;
  }
} // Bounds2
