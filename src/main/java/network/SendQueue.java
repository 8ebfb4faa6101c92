package network;

import app.config.Collector;
import app.search.TaggedStream;

/** The send queue of network's session: queued messages go out, oldest first, once the key is there. */
public final class SendQueue implements Runnable
{
	private Session session;
	private Collector queue;

	public SendQueue(Session session)
	{
		this.session = session;
		queue = new Collector();
	}
	
	public final void clear()
	{
		queue.removeAllElements();
	}

	public final void send(TaggedStream msg)
	{
		queue.addElement(msg);
	}

	@Override
	public final void run()
	{
		// An interrupt during the sleep ends the worker quietly, leaving unsent messages queued.
		try
		{
			while (session.connected)
			{
				if (Session.isEncrypted(session))
				{
					// Sends queued messages oldest first, draining the whole queue each pass while
					// the session is encrypted.
					while (queue.size() > 0)
					{
						TaggedStream j;
						synchronized (queue)
						{
							// clear() may empty the queue on another thread: the head is read and
							// removed under its lock
							if (queue.size() == 0)
								break;
							j = (TaggedStream) queue.elementAt(0);

							queue.removeElementAt(0);
						}

						Session.sendMessage(session, j);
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
