/*
 * Abstract base whose four shared static collectors are created when the class loads, after
 * Static.regClass and Tracer.apply run, and are set to null by clears or reset.
 */
package app.worker2;

import app.config.Collector;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect {
  public static Collector count;
  public static Collector label;
  public static Collector enabled;
  public static Collector buffer;

  public abstract void sleep(GameGraphics task);

  public abstract void remainingTime();

  static {
    Static.regClass(40);
    initClass();
  }

  public static void clears() {
    count = (label = enabled = buffer = null);
  }

  public static void initClass() {
    Tracer.apply(61);
    m_cinit();
  }

  public static void m_cinit() {
    count = new Collector();
    label = new Collector();
    enabled = new Collector();
    buffer = new Collector();
  }

  /**
   * Does the same as clears; after either call the collectors stay null until initClass or m_cinit
   * runs again.
   */
  public static void reset() {
    count = (label = enabled = buffer = null);
  }
}
