/*
 * Holds three plain int fields, end, start and count, without any checks.
 */
package app.state2;

public final class Range {
    public int end;

    public int start;

    public int count;
}
