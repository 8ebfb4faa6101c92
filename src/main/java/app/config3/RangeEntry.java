/*
 * Pairs a text with two short coordinates, and active starts false.
 */
package app.config3;

public final class RangeEntry {
   public String text;
   public short x;
   public short y;
   public boolean active = false;

   public RangeEntry(String s, short x, short y) {
      this.x = x;
      this.y = y;
      this.text = s;
   }
}
