/*
 * Holds a string with a font and an int; the one-argument constructor defaults these to the normal
 * font and 20.
 */
package app.worker2;

import app.net.GameFont;

public final class StyledText
{
  public String account;
  GameFont isTempUser;
  public int count;
  
  public StyledText(String s)
  {
    isTempUser = GameFont.normalFont;
    account = s;
    count = 20;
  }
  
  public StyledText(String s, GameFont ill, int i)
  {
    isTempUser = ill;
    account = s;
    count = i;
  }
  
  /**
   * Leaves every field null or zero.
   */
  public StyledText()
  {
  }

}
