/*
 * Mutable holder of an SmsBatch array and a separate int count.
 */
package app.throttle;

public final class ChunkTable {
	public int count;
	public SmsBatch[] entries;
}
