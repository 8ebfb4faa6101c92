/*
 * Maps short codes to Instruction objects in a static Hashtable keyed by boxed Short; loading the
 * class runs setup, which builds the table, and reset or clears drop it until init runs again.
 */
package app.worker2;

import java.util.Hashtable;


import app.net.Static;
//  class:  Registry
public final class Registry {
  private static Hashtable account;

  public static void init() {
    account = new Hashtable();
  }

  public static void put(Instruction instruction) {
    account.put(new Short(instruction.code), instruction);
  }

  public static Instruction get(short iCode) {
    // Returns null when no instruction was put under this code.
    return (Instruction)account.get(new Short(iCode));
  }

  public static void reset() {
    account = null;
  }

  public static void setup() {
    Tracer.apply(44);
    init();
  }

  public static void clears() {
    account = null;
  }

  static {
    Static.regClass(21);
    setup();
  }
}
