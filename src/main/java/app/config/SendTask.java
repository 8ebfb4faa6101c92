package app.config;

import app.search.TaggedStream;

public final class SendTask implements Runnable
{
	private Collector account;
	private Session isTempUser;

	public SendTask(Session isTempUser) 
	{
		this.isTempUser = isTempUser;
		account = new Collector();
	}

	public final void clear()
	{
		account.removeAllElements();
	}

	public final void enqueue(TaggedStream packet)
	{
		account.addElement(packet);
	}

	public final void run()
	{
		TaggedStream packet;
		try{
			// The loop ends when label turns false or the thread is interrupted; an interrupt is
			// swallowed and simply stops dispatching.
			while(isTempUser.label){
				if(Session.isRetryCount(isTempUser))
				{
					// Drains the whole queue before sleeping again, taking the head each time so
					// packets are processed in the order they were enqueued.
					while(account.size() > 0){
						synchronized(account){
							// clear() may empty the queue on another thread: the head is read and
							// removed under its lock
							if(account.size() == 0)
								break;
							packet = (TaggedStream) account.elementAt(0);
							account.removeElementAt(0);
						}
						Session.send(isTempUser, packet);
					}					
				}
				Thread.sleep(10L);
			}
		}catch (InterruptedException e) { }
	}
}
