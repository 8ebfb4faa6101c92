/*
 * Plain holder pairing a name and a value with an int limit.
 */
package app.throttle;

public final class NameEntry {
  public String name;

  public int limit3;

  public String value;
}
