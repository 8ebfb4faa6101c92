/*
 * Keeps a static table of TableEntry objects keyed by their short id, created when the class
 * loads.
 */
package app.scheduler;

import java.util.Hashtable;

import app.net.Static;

public final class ConstantHolder2 {
 private static Hashtable cache;

  static {
    Static.regClass(21);
    initClass();
  }

  public static void initCache() {
    cache = new Hashtable();
  }

  public static void add(TableEntry value) {
    // An entry with an id already present replaces the earlier one; after resetCache or clears,
    // initCache must run again first.
    cache.put(new Short(value.id), value);
  }

  public static TableEntry find(short constantID) {
    // Returns null when no entry has this id.
    return (TableEntry) cache.get(new Short(constantID));
  }

  public static void resetCache() {
    cache = null;
  }

  public static void initClass() {
    Tracer.trace(44);
    initCache();
  }

  public static void clears() {
    cache = null;
  }
}
