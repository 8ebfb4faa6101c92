/*
 * Opens a socket connection on its own thread and stores the connection, streams and helper
 * threads in a shared DelayedInterrupter object. run starts a ticker thread and sets flags, then
 * connects, opens the streams, starts reader and writer threads, clears ready and reports success.
 * Any exception leads to cleanup and a failure callback.
 */
package pool;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectionWorker implements Runnable
{
  /**
   * Connection string passed unchanged to Connector.open; it selects the endpoint.
   */
  private final String                 isTempUser;
  final DelayedInterrupter             account;

  ConnectionWorker(DelayedInterrupter account, String isTempUser)
  {
    this.account = account;
    this.isTempUser = isTempUser;
  }

  @Override
  public final void run()
  {
    try
    {
      // The ticker starts before Connector.open, so it is already running during the connect
      // attempt.
      DelayedInterrupter.setTickerThread(this.account, new Thread(new Ticker(this)));
      DelayedInterrupter.getTickerThread(this.account).start();
      // This timestamp is taken before connecting, and ready stays true until setup ends.
      this.account.TaskWorker_AutoHang = System.currentTimeMillis();
      this.account.ready = true;
      this.account.ThreadInterrupter = true;
      this.account.TaskWorker_Connection = ((SocketConnection)Connector.open(this.isTempUser));
      this.account.TaskWorker_Input = this.account.TaskWorker_Connection.openDataOutputStream();
      this.account.TaskWorker_Output = this.account.TaskWorker_Connection.openDataInputStream();
      // Reader and writer threads are created only once the streams are open
      DelayedInterrupter.setReaderThread(this.account, new Thread(DelayedInterrupter.readerTask(this.account)));
      DelayedInterrupter.setWriterThread(this.account, new Thread(DelayedInterrupter.writerTask(this.account)));
      DelayedInterrupter.getReaderThread(this.account).start();
      DelayedInterrupter.getWriterThread(this.account).start();
      DelayedInterrupter.setConnectTime(this.account, System.currentTimeMillis());
      DelayedInterrupter.setListener(this.account, new Listener((byte)-27));
      // Cleared only after every step above succeeds; if one throws, ready stays true.
      this.account.ready = false;
      this.account.callback.onConnected();
    }
    catch (Exception e)
    {
      // A failure at any step ends up here, even after some threads have started, and cleanup runs
      // before the failure callback.
      this.account.cleanup();
      if (this.account.callback != null)
        this.account.callback.onConnectFailed();
    }
  }
}
