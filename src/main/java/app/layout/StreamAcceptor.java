package app.layout;

/**
 * Single entry point that hands a buffer over for processing.
 */
public interface StreamAcceptor
{
	/**
	 * Accepts a buffer to be processed.
	 */
	void accept(BinaryStreamBuffer stream);

}
