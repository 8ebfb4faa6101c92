/*
 * Groups an index, count and limit with a label that starts empty and a Selector.
 */
package app.net;

public final class Slot {

   public int index;

   public int count;

   public int limit;

   public String label = "";

   public Selector selector;
}
