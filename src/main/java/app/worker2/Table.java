/*
 * Plain holder of an int and two Bounds arrays, with no methods.
 */
package app.worker2;

import app.net.Bounds;

public final class Table
{
  public int account;
  public Bounds[] count;
  public Bounds[] isTempUser;
} // Table
