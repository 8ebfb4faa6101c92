/*
 * Holds a count beside an array of Bounds; nothing here ties one to the other's length.
 */
package app.net;

public final class Table {

   public int count;

   public Bounds[] slots;
}
