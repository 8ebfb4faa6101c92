package app.worker3;

import app.config2.Tracer;
import app.net.Static;

public final class StartupGate extends BaseSession {
  public static int launchCount;

  @Override
  public final void begin() {
    // Post-increment compares the old value, so the stop branch runs only from the seventh call
    // on.
    if (launchCount++ > 5) {
      int languageIndex = AutoHang.getInt("indLanguage");
      // A negative language index stops the default trace instead of the language trace.
      if (languageIndex >= 0) {
        Trace.stop();
        Trace.languageTrace.stop();
      } else {
        Trace.stop();
        Trace.defaultTrace.stop();
      }
    }

  }

  public static void prepare() {
  }

  static {
    Static.regClass(61);
    cinitclone();
  }

  public static void initialize() {
    launchCount = 0;
  }

  public static void cinitclone() {
    Tracer.trace(15);
    prepare();
  }

  public static void clears() {
    launchCount = 0;
  }
}
