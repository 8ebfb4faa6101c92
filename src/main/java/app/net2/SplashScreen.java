package app.net2;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen extends GameScreen {
  public static int account;

  static {
    Static.regClass(61);
    initClass();
  }

  public final void update() {
    // Post-increment compares the old value, so the view is cleared only from the seventh tick
    // onward until reset or clears zeroes the counter.
    if (account++ > 5) {
      if (Settings.getInt("indLanguage") >= 0) {
        Texts.loadLanguage();
        MainCanvas.loginScreen().switchToMe();
        return;
      }
      Texts.loadLanguage();
      MainCanvas.languageScreen().switchToMe();
    }
  }

  public static void account() {
    
  }

  public static void reset() {
    account = 0;
  }
  
  public static void initClass() {
    Tracer.trace(15);
    account();
  }

  public static void clears() {
    account = 0;
  }
}
