/*
 * Pairs a text string with a GameFont and an int level; the no-argument constructor leaves
 * registry and text null and level zero.
 */
package app.state2;

import app.net.GameFont;

public final class StyledText {
   GameFont registry;
   public String text;
   public int level;

   /**
    * Uses GameFont.normalFont as owner and a default level of 20.
    */
   public StyledText(String text) {
      this.registry = GameFont.normalFont;
      this.text = text;
      this.level = 20;
   }

   public StyledText(String text, GameFont owner, int level) {
      this.registry = owner;
      this.text = text;
      this.level = level;
   }

   public StyledText() {
   }
}
