/*
 * Plain mutable data holder with three public fields and no behaviour.
 */
package app.worker4;

public final class Snapshot {
    public String isTempUser;
    public int offEndTime;
    public int count;
}
