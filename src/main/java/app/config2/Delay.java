/*
 * Pauses the calling thread for the given milliseconds, ignoring any exception.
 */
package app.config2;

public class Delay {
    public static void sleep(long milis) {
        try {
            Thread.sleep(milis);
        } catch (Exception e) {
        }
    }
}
