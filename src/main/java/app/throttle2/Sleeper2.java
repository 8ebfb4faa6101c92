package app.throttle2;

public class Sleeper2 {
    // Sleeps for the given time, ignoring any interruption.
    public static void pause(long ms) {
        // Catching Exception means an interruption cuts the sleep short without failing the
        // caller.
        try {
            Thread.sleep(ms);
        } catch (Exception e) {}
    }
}
