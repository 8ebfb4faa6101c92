/*
 * Tracing hook whose trace method takes an int and does nothing.
 */
package app.config2;

public class Tracer {

    public static void trace(int age) {
    }
}
