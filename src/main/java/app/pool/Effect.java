/*
 * Abstract effect type whose subclasses draw through run(GameGraphics) and update through
 * process(), plus four shared static Vectors.
 */
package app.pool;

import java.util.Vector;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect {
  public abstract void run(GameGraphics task);
  
  public abstract void process();
  
  public Effect() {}

  static {
    Static.regClass(40);
    // Loading the class creates the four Vectors through initClass, so they stay non-null until
    // uninit or clears sets all of them to null.
    initClass();
  }
  
  public static Vector account;
  
  public static Vector label;
  
  public static Vector enabled;
  
  public static Vector buffer;
  
  public static void init() {
    account = new Vector();
    label = new Vector();
    enabled = new Vector();
    buffer = new Vector();
  }
  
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
