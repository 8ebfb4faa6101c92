/*
 * Callback interface that receives an item together with its integer index.
 */
package app.config3;

public interface ItemSink {
  void accept(int index, Object item);
}
