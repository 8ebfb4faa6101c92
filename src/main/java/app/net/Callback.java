/*
 * Receives an index paired with an arbitrary object; each implementer decides how to handle it.
 */
package app.net;

public interface Callback {
   void accept(int index, Object value);
}
