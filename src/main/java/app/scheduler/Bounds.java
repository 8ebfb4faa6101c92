package app.scheduler;

/**
 * Mutable holder of three public integer fields, with no behavior.
 */
public final class Bounds {
    public int count;
    public int limit2;
    public int isTempUser;
}
