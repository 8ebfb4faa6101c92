/*
 * Groups an integer with two Bounds arrays; it has no methods.
 */
package app.scheduler;

public final class AbstractPacketScheduler {

	public int account;
    public Bounds[] isTempUser;
    public Bounds[] count;

}
