/*
 * Plain data holder pairing an integer account with an array of Bounds.
 */
package app.scheduler;

public final class AutoDungeonBot {
    public int account;
    public Bounds[] items;
}
