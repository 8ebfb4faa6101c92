/*
 * Plain mutable holder for an index, a count and a limit.
 */
package app.config3;

public final class Window {
  public int index;
  public int count;
  public int limit;
}
