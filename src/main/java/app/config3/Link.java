/*
 * Mutable holder pairing an ItemSink with a label and counters.
 */
package app.config3;

public final class Link {
  public ItemSink account;
  public String label = "";
  public int count;
  public int limit2;
  public int lastCheckTime;
}
