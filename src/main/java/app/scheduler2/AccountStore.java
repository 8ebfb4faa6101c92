/*
 * Pairs one integer with an array of Stats entries; it has no behavior.
 */
package app.scheduler2;

/**
 * AccountStore：条目容器。
 */
public final class AccountStore
{
    public int account;

    public Stats[] entries;
}
