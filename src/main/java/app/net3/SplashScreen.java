package app.net3;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

final public class SplashScreen extends GameScreen {
  public static int counter;

  @Override
  public final void update() {
    // Post-increment compares the old value, so the first six calls do nothing and the seventh
    // acts.
    if (this.counter++ > 5) {
      if (Settings.getInt("indLanguage") >= 0) {
        Texts.loadLanguage();
        MainCanvas.loginScreen().switchToMe();
        return;
      } else {
        Texts.loadLanguage();
        MainCanvas.languageScreen().switchToMe();
      }
    }
  }

  public static void reset() {}

  static {
    Static.regClass(61);
    initClass();
  }

  /**
   * Sets counter back to zero, restarting the six-call delay.
   */
  public static void clearCounter() {
    counter = 0;
  }

  public static void initClass() {
    Tracer.trace(15);
    reset();
  }

  public static void clears() {
    counter = 0;
  }
}
