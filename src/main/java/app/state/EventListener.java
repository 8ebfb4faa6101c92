/*
 * Callback contract receiving an int index and an arbitrary payload object.
 */
package app.state;

public interface EventListener {
    void onEvent(int index, Object data);

}
