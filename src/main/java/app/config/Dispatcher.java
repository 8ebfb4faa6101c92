/*
 * Queues packets and hands them, in arrival order, to getReceiver.process on a polling thread.
 * Other threads call enqueue or clear, while run keeps looping as long as the receiver's ready
 * flag is set. It drains the queue only while getReceiver.isRunning reports true.
 */
package app.config;

public final class Dispatcher implements Runnable
{
	private Collector account;
	private getReceiver isTempUser;

	public Dispatcher(getReceiver isTempUser) 
	{
		this.isTempUser = isTempUser;
		account = new Collector();
	}

	public final void clear()
	{
		account.removeAllElements();
	}

	public final void enqueue(PacketBuffer packet)
	{
		account.addElement(packet);
	}

	public final void run()
	{
		PacketBuffer packet;
		try{
			while(isTempUser.ready){
				if(getReceiver.isRunning(isTempUser))
				{
					while(account.size() > 0){
						// Takes the head then removes it, so packets are handled first-in
						// first-out.
						packet = (PacketBuffer) account.elementAt(0);
						account.removeElementAt(0);
						getReceiver.process(isTempUser, packet);
					}					
				}
				// Polls every 10 ms; packets queued while not running wait here until it is.
				Thread.sleep(10L);
			}
		}catch (InterruptedException e) { }
	}
}
