/*
 * Sleeps the current thread, ignoring any interruption or other exception.
 */
package app.config4;

public class Delay {
    public static void pause(long l) {
        try {
            Thread.sleep(l);
        } catch (Exception ex) {
        }
    }
}
