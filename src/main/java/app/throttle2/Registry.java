package app.throttle2;

import app.net.Static;

/**
 * Static table of records, keyed by their short id.
 */
public final class Registry {
  static {
    Static.regClass(21);
    initClass();
  }

  /**
   * The actual registry.
   */
  private static java.util.Hashtable table;

  /**
   * Create a new table.
   */
  public static void initTable() {
    table = new java.util.Hashtable();
  }

  /**
   * Store a record under its id, clobbers previous value.
   * @param t The record to store
   */
  public static void store(RegistryRecord t) {
    // A record stored under an id already present replaces the earlier one; throws if the table
    // was reset and not recreated.
    table.put(new Short(t.id), t);
  }

  /**
   * Retrieve the record stored under the given id.
   */
  public static RegistryRecord find(short id) {
    return (RegistryRecord)table.get(new Short(id));
  }

  /**
   * Drops the table.
   */
  public static void reset() {
    // After this, store and find fail until initTable runs again.
    table = null;
  }

  /**
   * Utility to clear the registry.
   */
  public static void clears() {
    table = null;
  }

  /**
   * Class setup, run from the static initializer.
   */
  public static void initClass() {
    TraceLog.planSegments(44);
    Registry.initTable();
  }
}
