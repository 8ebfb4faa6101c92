/*
 * Plain mutable holder for an x, y position and a width.
 */
package app.worker;

public final class Bounds {

  public int x;

  public int y;

  public int width;
}
