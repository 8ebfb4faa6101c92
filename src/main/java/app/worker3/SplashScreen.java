/*
 * Shows a splash screen for a few update ticks, then loads the language texts and switches to the
 * login screen if a language index is stored, or to the language screen if not.
 */
package app.worker3;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen extends GameScreen {
  public static int launchCount;

  @Override
  public final void update() {
    // The comparison uses the value before the increment, so starting from 0 the seventh update is
    // the first to switch, when it sees 6.
    if (launchCount++ > 5) {
      int languageIndex = Settings.getInt("indLanguage");
      if (languageIndex >= 0) {
        Texts.loadLanguage();
        MainCanvas.loginScreen().switchToMe();
      } else {
        Texts.loadLanguage();
        MainCanvas.languageScreen().switchToMe();
      }
    }

  }

  public static void prepare() {
  }

  static {
    Static.regClass(61);
    initClass();
  }

  public static void initialize() {
    launchCount = 0;
  }

  public static void initClass() {
    Tracer.trace(15);
    prepare();
  }

  public static void clears() {
    launchCount = 0;
  }
}
