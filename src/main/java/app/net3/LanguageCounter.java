package app.net3;

import app.config2.Tracer;
import app.net.Static;

final public class LanguageCounter extends BaseSession {
  public static int counter;

  @Override
  public final void process() {
    // Post-increment compares the old value, so the first six calls do nothing and the seventh
    // acts.
    if (this.counter++ > 5) {
      if (GameCanvas.indexOf("indLanguage") >= 0) {
        Hook.reload();
        Hook.screen.refresh();
        return;
      } else {
        Hook.reload();
        Hook.bitState.refresh();
      }
    }
  }

  public static void reset() {}

  static {
    Static.regClass(61);
    cinitclone();
  }

  /**
   * Sets counter back to zero, restarting the six-call delay.
   */
  public static void clearCounter() {
    counter = 0;
  }

  public static void cinitclone() {
    Tracer.trace(15);
    reset();
  }

  public static void clears() {
    counter = 0;
  }
}
