/*
 * Mutable data holder with public fields and no behavior.
 */
package app.state;

public final class PageInfo {
    public int count;
    public String isTempUser;
    public int offEndTime;
}
