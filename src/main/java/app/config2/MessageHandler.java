package app.config2;

/**
 * A link that command buffers are passed to.
 */
public interface MessageHandler {
	/**
	 * Passes a command buffer.
	 * 
	 * @param buffer
	 *                   the command buffer
	 */
	void fill(SerialBuffer buffer);

	/**
	 * Sets up the link before buffers are filled.
	 */
	void connect();

	void dispatch();

	void disconnect();
}
