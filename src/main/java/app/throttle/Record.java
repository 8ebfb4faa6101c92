/*
 * Mutable holder of a recipient with its count and offEndTime, with no logic of its own.
 */
package app.throttle;

public final class Record {

    public String recipient;
    public int count, offEndTime;

}
