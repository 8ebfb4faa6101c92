/*
 * Pauses the current thread and ignores any exception, so an interrupt just ends the wait early.
 */
package app.state;

public class Sleeper {
    public static void sleep(long l) {
        try {
            Thread.sleep(l);
        } catch (Exception e) {
        }
    }
}
