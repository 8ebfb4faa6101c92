/*
 * Declares one callback that takes an int and a response object.
 */
package app.state2;

public interface Callback {

  void handle(int i, Object response);
}
