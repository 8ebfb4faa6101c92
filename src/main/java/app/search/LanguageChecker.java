package app.search;

import app.config2.Tracer;
import app.net.Static;

public final class LanguageChecker extends BaseSession {
  public static int count;


  static {
    Static.regClass (61);
    cinitclone();
  }

  public static void touch() {}


  @Override
  final public void onTick() {

    // Counts every tick but acts only once the count has passed five, then reloads settings on
    // every later tick until reset.
    if (count++ > 5) {

    // A negative language index selects the fallback refresh.
    if (Config.getInt ("indLanguage") >= 0) {
    Settings.load ();
    Settings.apply.refresh();
    }
    else {
    Settings.load ();
    Settings.fallback.refresh();
    }
    }
      }


  public static void reset() {
    count = 0;
  }


  public static void cinitclone() {
    Tracer.trace(15);
    touch();
  }


  public static void clears() {
    count = 0;
  }
}
