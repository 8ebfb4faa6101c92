/*
 * Single-method contract for taking in a DataStreamBuffer.
 */
package app.pool;

public interface Listener {

	void accept(final DataStreamBuffer buffer);
	
}
