/*
 * Record of a count, a limit and a last check time, all starting at zero.
 */
package app.worker4;

public final class Span {
  public int count;
  public int limit2;
  public int lastCheckTime;
}
