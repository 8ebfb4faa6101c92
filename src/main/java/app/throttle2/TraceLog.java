/*
 * Offers a planSegments hook that takes a count and ignores it.
 */
package app.throttle2;

public class TraceLog {
    public static void planSegments(int n) {
    }
}
