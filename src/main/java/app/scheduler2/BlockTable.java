/*
 * Holds public state for a block table: module entries, byte buffers, size limits, a dirty flag
 * and a collector.
 */
package app.scheduler2;

import app.net.ImageModule;

public final class BlockTable {

   public ImageModule[] entries;
   
   public byte[]   data, checksum;
   public byte[][] blockData;
   
   public int size, blockLimit;
   public boolean dirty;

   public Collector collector = new Collector();
   
   
   public BlockTable() {
      new Collector();
      // Makes four row slots, each null until a row array is assigned.
      this.blockData = new byte[4][];
      this.dirty     = false;
   }

}
