/*
 * Pauses the calling thread for the given milliseconds, discarding any exception thrown.
 */
package app.queue;

public class Sleeper {
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
        }
    }
}
