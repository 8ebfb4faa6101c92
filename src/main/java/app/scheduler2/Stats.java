/*
 * Plain record of three public integers, used as AccountStore entries.
 */
package app.scheduler2;

/**
 * Stats：三个整型字段的容器。
 */
public final class Stats
{
    public int account;
    public int count;
    public int isTempUser;
}
