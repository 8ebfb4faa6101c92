/*
 * Holds a count, limit, last check time, element reference and text label.
 */
package app.worker4;

public final class Label {
  public int limit2;
  public int count;
  public int lastCheckTime;
  public Element element;
  /**
   * Starts as an empty string rather than null.
   */
  public String label = "";
}
