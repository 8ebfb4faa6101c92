/*
 * Sends queued packets in insertion order on its own thread while the owning session stays
 * connected. Packets queue up until the session reports encryption. Then the loop drains the
 * shared vector from its head and writes each packet through the session.
 */
package app.worker4;

public final class SendQueue implements Runnable
{	private SynchronizedVector account;
	private Session isTempUser;
	public SendQueue(Session owner)
	{	this.isTempUser = owner;
		account = new SynchronizedVector();
	}
	public final void clear() { account.removeAllElements(); }
	public final void add(PacketBuffer packet) { account.addElement(packet); }
	@Override
	public final void run()
	{	try
		{	while (isTempUser.connected)
			{	if (Session.isEncrypted(isTempUser))
				{	while (account.size() > 0)
					{	PacketBuffer packet;
						synchronized (account)
						{	// clear() may empty the queue on another thread: the head is read and
							// removed under its lock
							if (account.size() == 0)
								break;
							packet = (PacketBuffer)account.elementAt(0);
							account.removeElementAt(0);
						}
						Session.writePacket(isTempUser, packet);
					}
				}
		   		// Polls every 10 ms, both while waiting for encryption and after draining the
		   		// queue.
		   		Thread.sleep(10);
			}
		}
		catch (InterruptedException _ex) { }
	}
}
