package app.net2;

import app.config2.Tracer;
import app.net.Static;

public final class Ticker extends GameScreen {
  public static int account;

  static {
    Static.regClass(61);
    cinitclone();
  }

  public final void tick() {
    // Post-increment compares the old value, so the view is cleared only from the seventh tick
    // onward until reset or clears zeroes the counter.
    if (account++ > 5) {
      if (Options.indexOf("indLanguage") >= 0) {
        AutoCave.clears();
        AutoCave.languageView.clears();
        return;
      }
      AutoCave.clears();
      AutoCave.mainView.clears();
    }
  }

  public static void account() {
    
  }

  public static void reset() {
    account = 0;
  }
  
  public static void cinitclone() {
    Tracer.trace(15);
    account();
  }

  public static void clears() {
    account = 0;
  }
}
