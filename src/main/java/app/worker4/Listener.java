/*
 * Callback that receives a property id and its new value as an Object.
 */
package app.worker4;

public interface Listener {
  public void onChange(int prop, Object val);
}
