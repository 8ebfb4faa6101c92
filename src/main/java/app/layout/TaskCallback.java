package app.layout;

/**
 * Receives buffers and owns the reset, flush and release steps.
 */
public interface TaskCallback
{
	/**
	 * Accepts a buffer for processing.
	 */
	void onTask(BinaryStreamBuffer stream);

	void reset();

	void flush();

	void release();
}
