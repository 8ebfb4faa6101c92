/*
 * A mutable holder pairing an integer code with text and a level.
 */
package app.state2;

public final class Descriptor {
   public int code;
   public String text;
   public int level;
}
