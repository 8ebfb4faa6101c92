package network;

import app.config.Collector;
import app.search.TaggedStream;

public final class RetryPolicy implements Runnable
{
	private getReceiver isTempUser;
	private Collector account;

	public RetryPolicy(getReceiver receiver)
	{
		isTempUser = receiver;
		account = new Collector();
	}
	
	public final void clear()
	{
		account.removeAllElements();
	}

	public final void send(TaggedStream msg)
	{
		account.addElement(msg);
	}

	@Override
	public final void run()
	{
		// An interrupt during the sleep ends the worker quietly, leaving unsent messages queued.
		try
		{
			while (isTempUser.connected)
			{
				if (getReceiver.isReady(isTempUser))
				{
					// Sends queued messages oldest first, draining the whole queue each pass while
					// the receiver reports ready.
					while (account.size() > 0)
					{
						TaggedStream j;
						synchronized (account)
						{
							// clear() may empty the queue on another thread: the head is read and
							// removed under its lock
							if (account.size() == 0)
								break;
							j = (TaggedStream) account.elementAt(0);

							account.removeElementAt(0);
						}

						getReceiver.sendMessage(isTempUser, j);
					}
				}

				// Polls every 10 ms, so a message can wait about that long before sending.
				Thread.sleep(10L);
			}
		}
		catch (InterruptedException e)
		{
		}
	}
}
