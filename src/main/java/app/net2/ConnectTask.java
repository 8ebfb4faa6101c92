package app.net2;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * Opens one socket connection for an account, starts its ticker, reader and writer threads, and
 * reports the outcome through the account's callback.
 */
public final class ConnectTask implements Runnable
{
  private final String                 isTempUser;
  final Session                          account;

  ConnectTask(Session account, String isTempUser)
  {
    this.account = account;
    this.isTempUser = isTempUser;
  }

  @Override
  public final void run()
  {
    try
    {
      // The ticker starts before the blocking open so it is already running while Connector.open
      // may hang; the timestamp below gives it a start time.
      Session.setItemShuriken(this.account, new Thread(new ConnectWatchdog(this)));
      Session.getItemShuriken(this.account).start();
      this.account.currentIndex = System.currentTimeMillis();
      this.account.enabled = true;
      this.account.connected = true;
      this.account.host = ((SocketConnection)Connector.open(this.isTempUser));
      this.account.password = this.account.host.openDataOutputStream();
      this.account.count = this.account.host.openDataInputStream();
      // Reader and writer threads are created only once the streams are open
      Session.setReady(this.account, new Thread(Session.getScheduler(this.account)));
      Session.setPrinterThread(this.account, new Thread(Session.getWorker(this.account)));
      Session.getReady(this.account).start();
      Session.getPrinterThread(this.account).start();
      Session.setDeadline(this.account, System.currentTimeMillis());
      Session.send(this.account, new TaggedStream((byte)-27));
      // enabled stays true only while connecting; this catch path never clears it.
      this.account.enabled = false;
      if (this.account.label != null)
        this.account.label.onConnected();
    }
    catch (Exception e)
    {
      // Any exception, including one thrown by start, ends here with closeAll and
      // stop.
      this.account.closeAll();
      if (this.account.label != null)
        this.account.label.onConnectFailed();
    }
  }
}
