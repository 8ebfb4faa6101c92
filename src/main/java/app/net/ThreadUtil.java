/*
 * Pauses the current thread, swallowing any exception the sleep throws.
 */
package app.net;

public class ThreadUtil {
    /**
     * A negative duration makes Thread.sleep throw, which is swallowed, so the call returns at
     * once.
     */
    public static void sleep(long l) {
        try {
            Thread.sleep(l);
        } catch (Exception _ex) {
        }
    }
}
