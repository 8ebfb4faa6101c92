/*
 * Bundles an account string, a GameFont and a count; the one-argument constructor defaults the
 * last two.
 */
package app.worker2;

import app.net.GameFont;

public final class AutoCave
{
  public String account;
  GameFont isTempUser;
  public int count;
  
  public AutoCave(String s)
  {
    isTempUser = GameFont.normalFont;
    account = s;
    count = 20;
  }
  
  public AutoCave(String s, GameFont ill, int i)
  {
    isTempUser = ill;
    account = s;
    count = i;
  }
  
  /**
   * Leaves account and isTempUser null and count zero.
   */
  public AutoCave()
  {
  }

}
