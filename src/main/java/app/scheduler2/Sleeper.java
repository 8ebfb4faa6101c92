/*
 * Blocks the current thread n milliseconds, silently swallowing any thrown exception.
 */
package app.scheduler2;

public class Sleeper {
    public static void sleep(long n) {
        try {
            Thread.sleep(n);
        } catch (Exception e) {
            // interruption is ignored
        }
    }
}
