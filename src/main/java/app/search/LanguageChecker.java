/*
 * Waits a few update calls, then loads the texts and switches to loginScreen when the stored
 * indLanguage setting is non-negative, otherwise to languageScreen.
 */
package app.search;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class LanguageChecker extends GameScreen {
  public static int ticks;


  static {
    Static.regClass (61);
    initClass();
  }

  public static void touch() {}


  @Override
  final public void update() {

    // The check reads ticks before incrementing, so the switch first happens on the seventh update
    // after reset() or clears().
    if (ticks++ > 5) {

    if (Settings.getInt("indLanguage") >= 0) {
    Texts.loadLanguage();
    MainCanvas.loginScreen().switchToMe();
    }
    else {
    Texts.loadLanguage();
    MainCanvas.languageScreen().switchToMe();
    }
    }
      }


  public static void reset() {
    ticks = 0;
  }


  public static void initClass() {
    Tracer.trace(15);
    touch();
  }


  public static void clears() {
    ticks = 0;
  }
}
