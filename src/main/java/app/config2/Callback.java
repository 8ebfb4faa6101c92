package app.config2;

/**
 * Receives command buffers.
 */
public interface Callback {
	/**
	 * Handles a command buffer.
	 * 
	 * @param buffer
	 *                   the command buffer
	 */
	void accept(SerialBuffer buffer);
}
