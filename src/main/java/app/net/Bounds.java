/*
 * Plain holder of three public integers: an index, a count and a limit.
 */
package app.net;

public final class Bounds {

   public int index;

   public int count;

   public int limit;
}
