/*
 * Mutable holder of a ChunkGroup, three int counters and a label that starts empty rather than
 * null.
 */
package app.throttle;

public final class ChunkSlot {
	public ChunkGroup table;
	public int count;
	public int limit2;
	public int count2;
	public String label;

	public ChunkSlot() {
		this.label = "";
	}

}
