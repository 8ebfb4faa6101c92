package app.pool;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Registry {
  public abstract void run(GameGraphics task);
  
  public abstract void process();
  
  public Registry() {}

  static {
    Static.regClass(40);
    // Runs when the class loads, after Static.regClass(40), so the four entries exist before any
    // subclass is used.
    initClass();
  }
  
  public static Entry account;
  
  public static Entry label;
  
  public static Entry enabled;
  
  public static Entry buffer;
  
  public static void init() {
    account = new Entry();
    label = new Entry();
    enabled = new Entry();
    buffer = new Entry();
  }
  
  /**
   * Nulls the same fields as clears(); calling init() again recreates them.
   */
  public static void uninit() {
    account = null;
    label = null;
    enabled = null;
    buffer = null;
  }
  
  public static void initClass() {
    Tracer.trace(61);
    init();
  }
  
  public static void clears() {
    account = null;
    label = null;
    enabled = null;
    buffer = null;
  }
}
