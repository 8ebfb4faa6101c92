package app.scheduler;

import app.net.Static;

public final class ConstantHolder2 {
 private static ValueTable cache;

  static {
    // The static block fills the cache before any add or find.
    Static.regClass(21);
    initClass();
  }

  public static void initCache() {
    cache = new ValueTable();
  }

  /**
   * Stored under isTempUser boxed as a Short, so find must pass that same id.
   */
  public static void add(values value) {
    cache.put(new Short(value.isTempUser), value);
  }

  /**
   * Fails with NullPointerException after resetCache or clears, until initCache runs again.
   */
  public static values find(short constantID) {
    return (values) cache.get(new Short(constantID));
  }

  public static void resetCache() {
    cache = null;
  }

  public static void initClass() {
    Debugger.trace(44);
    initCache();
  }

  public static void clears() {
    cache = null;
  }
}
