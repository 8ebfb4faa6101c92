/*
 * Opens a socket connection for a Session and wires up its threads. A watchdog thread starts
 * first. Then the URL is opened, both data streams are stored on the session, and reader and
 * sender threads are created and started. A 0xE5 message is set as ready and the receiver's
 * onReady is called. Any exception closes the session's streams and calls onFlush when a receiver
 * is set.
 */
package app.net3;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Менеджер соединения с сервером
 */
public final class ConnectionTask implements Runnable
{
	/**
	 * Обратный указатель на аккаунт
	 */
	final Session account;
	
	/**
	 * Адрес подключения
	 */
	private final String isTempUser;
	
	/**
	 * Only stores its arguments; nothing connects until run is called.
	 */
	ConnectionTask(Session account, String isTempUser)
	{
		this.account = account;
		this.isTempUser = isTempUser;
	}
	
	@Override
	public final void run()
	{
		try
		{
			// The watchdog starts before Connector.open, so it is already running if opening the
			// socket blocks.
			Session.setItemTone
			(
				account, new Thread
				(
					new InterruptWatchdog
					(
						this
					)
				)
			);
			
			Session.getItemTone
			(
				account
			).start
			();
			
			account.enabled = System.currentTimeMillis
			();
			
			// connecting stays true only while setup runs and is cleared once the reader, sender and
			// consumer exist.
			account.connecting = true;
			
			account.established = true;
			
			// The cast expects a socket URL; any other connection type throws ClassCastException,
			// which the catch block handles.
			account.socket = (SocketConnection)Connector.open
			(
				isTempUser 
			);
			
			account.password = account.socket.openDataOutputStream
			();
			
			account.count = account.socket.openDataInputStream
			();
			
			Session.setItemShuriken
			(
				account, new Thread
				(
					Session.getReader
					(
						account
					)
				)
			);

			Session.setSlotSentinel
			(
				account, new Thread
				(
					Session.getSender
					(
						account
					)
				)
			);
			
			// The threads start only after both streams exist, so their runnables can use them.
			Session.getItemShuriken
			(
				account
			).start
			();
			
			Session.getSlotSentinel
			(
				account
			).start
			();
			
			Session.setTime
			(
				account, System.currentTimeMillis
				()
			);
			
			Session.setReady
			(
				account, new Message
				(
					(byte)0xE5
				)
			);
			
			account.connecting = false;
			
			// The listener is told that the connection is made.
			account.getReceiver.onReady
			();
		}
		catch
		(
			final Exception ex 
		)
		{
			account.closeStreams
			();
			
			if ( null != account.getReceiver )
			{
				account.getReceiver.onFlush
				();
			}
		}
	}
}
