/*
 * Takes TaggedStream buffers, plus start, stop and flush operations.
 */
package app.search;

public interface PacketListener {

	public void accept(TaggedStream buffer);

	public void start();

	public void stop();

	public void flush();
}
