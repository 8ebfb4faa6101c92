/*
 * Sleeps for l milliseconds and swallows any exception, so callers cannot tell when the sleep
 * ended early.
 */
package app.throttle;

public class Pause {
    public static void sleep(long l) {
        try {
            Thread.sleep(l);
        } catch (Exception e) {

        }
    }
}
