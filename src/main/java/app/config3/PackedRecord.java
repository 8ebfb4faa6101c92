/*
 * Bundles one record: keys and values are split into lines of width 155 by two fonts, while names
 * and codes keep the caller's arrays.
 */
package app.config3;

import app.net.GameFont;

public final class PackedRecord {
   public int cl;
   public String[] keys;
   public String[] values;
   public short[] codes;
   public short flags;
   public String[] names;

   public PackedRecord(byte cl, String keys, String valuesStr, String[] names, short[] codes, short xor) {
      this.cl = cl;
      this.keys = GameFont.commandFont.splitToLines(keys, 155);
      this.values = GameFont.normalFont.splitToLines(valuesStr, 155);
      this.names = names;
      this.codes = codes;
      // flags stores the xor argument unchanged.
      this.flags = xor;
   }
}
