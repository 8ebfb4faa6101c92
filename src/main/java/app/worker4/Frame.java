/*
 * Pairs an array of Span records with an integer account field.
 */
package app.worker4;

public final class Frame {
  public Span[] spans;
  public int account;
}
