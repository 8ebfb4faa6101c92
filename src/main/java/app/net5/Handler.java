package app.net5;

/**
 * Handler for binary buffers.
 */
public interface Handler {

    /**
     * Handles a buffer.
     */
    void handle(BinaryBuffer buffer);
}
