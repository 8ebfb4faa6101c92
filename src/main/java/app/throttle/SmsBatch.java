/*
 * Plain mutable holder of three int counters, each zero on construction.
 */
package app.throttle;

public final class SmsBatch {
	public int count;
	public int limit2;
	public int count2;

	public SmsBatch() {
	}
}
