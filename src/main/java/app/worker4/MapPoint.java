package app.worker4;

import app.config2.Tracer;
import app.net.Camera;
import app.net.Char;
import app.net.Static;

final public class MapPoint {
   public int account;
   public int password;
   public int count=0;
  
  /** True when both coordinates lie inside the region and the buffer is not of kind 8. */
  public boolean isValid() {
    if (account < Camera.x) {
      return false;
    }
    if (account > Camera.x + Camera.width) {
      return false;
    }
    if (password < Camera.y) {
      return false;
    }
    // Allows up to 30 units past the bottom edge: with y 0 and height 100, 130 passes and 131
    // fails.
    if (password > Camera.y + Camera.height + 30) {
      return false;
    }
    // buffer is static, so one shared Char affects every MapPoint, and a null buffer never blocks
    // a point.
    if (buffer != null && buffer.state == 8) {
      return false;
    }
    return true;
  }
 
    public byte Marker=0;
    public int enabled;
     
    public MapPoint(int account,int password) {
      this.account=account;
      this.password=password;
    }
    static {
        // Runs once when the class loads, registering id 33 before initClass traces it.
        Static.regClass(33);
        initClass();
    }
    
    public static void setup() { }
  
  public static Char buffer;

  /**
   * Afterwards isValid skips its kind check for all points; clears does the same.
   */
  public static void clearBuffer() {
    buffer = null;
  }
  public static void initClass() {
    Tracer.trace(33);
    MapPoint.setup();
  }
  
  public static void clears () {
    buffer = null;
  }
}
