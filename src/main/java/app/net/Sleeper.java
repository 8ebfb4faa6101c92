/*
 * Pauses the calling thread, silently ignoring interruption or any other exception.
 */
package app.net;

public class Sleeper {
    public static void sleep(long millis) {
        try { Thread.sleep(millis);}
        catch (Exception e) {}
    }
}
