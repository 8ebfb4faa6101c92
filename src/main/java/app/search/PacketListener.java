/*
 * Callbacks that receive TaggedStream messages and connect, failed-connect and disconnect events.
 */
package app.search;

public interface PacketListener {

	public void accept(TaggedStream buffer);

	public void onConnected();

	public void onConnectFailed();

	public void onDisconnected();
}
