/*
 * Buffers packets from other threads; while the owner's ready flag stays set, run passes them in
 * arrival order to queue.handle whenever queue.getReceiver allows, polling every 10 ms.
 */
package app.worker4;

public final class QueueWorker implements Runnable
{	private SynchronizedVector account;
	private queue isTempUser;
	public QueueWorker(queue owner)
	{	this.isTempUser = owner;
		account = new SynchronizedVector();
	}
	public final void stop() { account.removeAllElements(); }
	public final void add(PacketBuffer packet) { account.addElement(packet); }
	@Override
	public final void run()
	{	try
		{	while (isTempUser.ready)
			{	if (queue.getReceiver(isTempUser))
				{	while (account.size() > 0)
					{	PacketBuffer packet = (PacketBuffer)account.elementAt(0);
						// Removing index 0 keeps arrival order.
						account.removeElementAt(0);
						queue.handle(isTempUser, packet);
					}
				}
		   		Thread.sleep(10);
			}
		}
		catch (InterruptedException _ex) { }
	}
}
