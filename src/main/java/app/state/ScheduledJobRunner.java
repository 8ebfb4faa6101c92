package app.state;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ScheduledJobRunner
  implements Runnable
{
  private final String url;
  final Session owner;
  
  ScheduledJobRunner(Session owner, String url)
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
      Session.setLock(this.owner, new Thread(new ReceiveTask(this)));
      Session.getLock(this.owner).start();
      this.owner.lastRefreshTime = System.currentTimeMillis();
      this.owner.enabled = true;
      this.owner.isReady = true;
      // If the opened connection is not a SocketConnection, the cast throws and the catch path
      // reports the connect failure.
      this.owner.connection = (SocketConnection) Connector.open(this.url);
      this.owner.password = this.owner.connection.openDataOutputStream();
      this.owner.count = this.owner.connection.openDataInputStream();
      // The reader and writer threads are created only after both streams exist, because they take
      // them from owner.
      Session.setReceiver(this.owner, new Thread(Session.getTimeWindow(this.owner)));
      Session.setReady(this.owner, new Thread(Session.getLabel(this.owner)));
      Session.getReady(this.owner).start();
      Session.getCloseThread(this.owner).start();
      Session.setLastRefreshTime(this.owner, System.currentTimeMillis());
      Session.send(this.owner, new Packet((byte) -27));
      // enabled is true only while the connection is being set up, and is cleared once the first
      // packet has been queued.
      this.owner.enabled = false;
      if (this.owner.listener != null) {
        this.owner.listener.flush();
      }
    }
    catch (Exception e)
    {
      // Any failure, including one after threads have started, goes through cleanup before the
      // listener is told.
      this.owner.closeInternal();
      if (this.owner.listener != null) {
        this.owner.listener.reset();
      }
    }
  }
}
