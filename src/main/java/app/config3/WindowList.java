/*
 * Mutable pairing of an index with an array of Window objects.
 */
package app.config3;

public final class WindowList {
  public int index;
  public Window[] items;
}
