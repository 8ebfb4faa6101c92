/*
 * Sleeps the current thread for the given milliseconds and silently drops any interruption.
 */
package app.worker4;

public class Delay {
    public static void sleep(long times) {
        try {
            Thread.sleep(times);
        } catch (Exception ignored) { }
    }
}
