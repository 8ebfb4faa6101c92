/*
 * Plain mutable holder that pairs a name with a GameFont and a count, each set from constructor
 * arguments or fixed defaults.
 */
package app.pool;

import app.net.GameFont;

public final class Collector {
  public String account;
  
  GameFont itemTekkan;
  
  public int count;
  
  public Collector(String name, GameFont kind, int value) {
    this.itemTekkan = kind;
    this.account = name;
    this.count = value;
  }
  
  /**
   * Leaves both references null and count at zero.
   */
  public Collector() {}
  
  /**
   * Defaults to GameFont.normalFont with a count of 20.
   */
  public Collector(String name) {
    this.itemTekkan = GameFont.normalFont;
    this.account = name;
    this.count = 20;
  }
}
