/*
 * Sleeps the current thread for the given milliseconds and discards any exception the sleep
 * throws.
 */
package app.net6;

public class Sleeper {
    public static void sleep(long i) {
        try {
            Thread.sleep(i);
        } catch (Exception exception) {
        }
    }
}
