/*
 * Plain mutable holder of three public int fields, with no behavior.
 */
package app.state;

public final class Bounds {
    public int account;
    public int count;
    public int limit2;
}
