/*
 * Connects a shared DelayedInterrupter owner to a socket and notifies its listener. It starts a
 * receive thread, opens the connection and its data streams, then starts reader and writer threads
 * and sends an opening packet. Any exception in these steps runs the owner's cleanup and a failure
 * callback.
 */
package app.config4;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ThreadInterrupter
  implements Runnable
{
  private final String url;
  final DelayedInterrupter owner;
  
  ThreadInterrupter(DelayedInterrupter owner, String url)
  {
    this.owner = owner;
    this.url = url;
  }
  
  // Opens the socket and its streams, starts the reader and writer threads and sends the first packet.
  @Override
  public final void run()
  {
    try
    {
      DelayedInterrupter.setReceiveThread(this.owner, new Thread(new ReceiveTask(this)));
      DelayedInterrupter.getReceiveThread(this.owner).start();
      this.owner.startTime = System.currentTimeMillis();
      // The running flag stays true only while setup is in progress and is cleared just before
      // onConnected.
      this.owner.running = true;
      this.owner.leftMessageCount = true;
      this.owner.connection = (SocketConnection) Connector.open(this.url);
      this.owner.output = this.owner.connection.openDataOutputStream();
      this.owner.input = this.owner.connection.openDataInputStream();
      DelayedInterrupter.setReaderThread(this.owner, new Thread(DelayedInterrupter.getReader(this.owner)));
      DelayedInterrupter.setWriterThread(this.owner, new Thread(DelayedInterrupter.getWriter(this.owner)));
      DelayedInterrupter.getReaderThread(this.owner).start();
      DelayedInterrupter.getWriterThread(this.owner).start();
      DelayedInterrupter.setLastActivity(this.owner, System.currentTimeMillis());
      // The streams are opened and both threads started before this first send.
      DelayedInterrupter.send(this.owner, new Packet((byte) -27));
      this.owner.running = false;
      this.owner.listener.onConnected();
    }
    catch (Exception e)
    {
      this.owner.cleanup();
      // The failure callback fires only when a listener is set.
      if (this.owner.listener != null) {
        this.owner.listener.onConnectFailed();
      }
    }
  }
}
