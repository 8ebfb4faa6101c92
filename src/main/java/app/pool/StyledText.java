/*
 * Mutable holder pairing a string with a GameFont and an integer count, all set by its
 * constructors.
 */
package app.pool;

import app.net.GameFont;

public final class StyledText {
  public String account;
  
  GameFont itemTekkan;
  
  public int count;
  
  public StyledText(String name, GameFont kind, int value) {
    this.itemTekkan = kind;
    this.account = name;
    this.count = value;
  }
  
  /**
   * Leaves both references null and count zero.
   */
  public StyledText() {}
  
  /**
   * Defaults to GameFont.normalFont with a count of 20.
   */
  public StyledText(String name) {
    this.itemTekkan = GameFont.normalFont;
    this.account = name;
    this.count = 20;
  }
}
