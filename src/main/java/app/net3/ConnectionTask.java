/*
 * Connects an account to a server and starts its worker threads: a watchdog thread starts first,
 * then the socket and its data streams open, then reader and sender threads start, a timeout is
 * scheduled and a packet consumer installed. All state is stored on the shared account object, and
 * any exception closes the connection.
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
	final DelayedInterrupter account;
	
	/**
	 * Адрес подключения
	 */
	private final String isTempUser;
	
	ConnectionTask(DelayedInterrupter account, String isTempUser)
	{
		this.account = account;
		this.isTempUser = isTempUser;
	}
	
	@Override
	public final void run()
	{
		try
		{
			// The watchdog starts before the socket opens, so it is already running while
			// Connector.open may block.
			DelayedInterrupter.startWorker
			(
				account, new Thread
				(
					new InterruptWatchdog
					(
						this
					)
				)
			);
			
			DelayedInterrupter.getWatchdogThread
			(
				account
			).start
			();
			
			account.lastConnectAt = System.currentTimeMillis
			();
			
			account.ready = true;
			
			account.connected = true;
			
			// The stored string serves as the connection URL; a non-socket connection fails the
			// cast and lands in the catch below.
			account.connection = (SocketConnection)Connector.open
			(
				isTempUser 
			);
			
			account.bytesOutStream = account.connection.openDataOutputStream
			();
			
			account.bytesIn = account.connection.openDataInputStream
			();
			
			DelayedInterrupter.setReaderThread
			(
				account, new Thread
				(
					DelayedInterrupter.createReader
					(
						account
					)
				)
			);

			DelayedInterrupter.setSenderThread
			(
				account, new Thread
				(
					DelayedInterrupter.createSender
					(
						account
					)
				)
			);
			
			DelayedInterrupter.getReaderThread
			(
				account
			).start
			();
			
			DelayedInterrupter.getSenderThread
			(
				account
			).start
			();
			
			DelayedInterrupter.scheduleTimeout
			(
				account, System.currentTimeMillis
				()
			);
			
			DelayedInterrupter.setPacketConsumer
			(
				account, new PacketConsumer
				(
					(byte)0xE5
				)
			);
			
			// ready stays true only while setup runs.
			account.ready = false;
			
			account.queue.clear
			();
		}
		catch
		(
			final Exception ex 
		)
		{
			account.closeConnection
			();
			
			// The queue is closed only when the account has one.
			if ( null != account.queue )
			{
				account.queue.close
				();
			}
		}
	}
}
