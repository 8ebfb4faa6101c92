/*
 * Single-method callback taking an integer code and an untyped Object payload.
 */
package app.net5;

public interface MessageListener {
    void onMessage(final int code, final Object payload);
}
