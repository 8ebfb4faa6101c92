package app.state;

import app.config2.Collector;

/**
 * Thread that takes packets put in on a vector and handles them in
 * the order they arrived.
 */
public final class EventQueueRunner implements Runnable {

    private Collector account; // The inbox
	private Session isTempUser; // The owner of the packets

	/**
    * Constructs a queue drainer.
    *
    * @param owner The owner.
    */
	public EventQueueRunner(Session owner) {
		isTempUser = owner;
        account = new Collector();
    }

    /**
    * Clears the inbox.
    */
	public final void closeAll() {
            account.removeAllElements();
    }

    /**
    * Add another packet into the inbox.
    */
	public final void onMessage(Packet packet) {
            account.addElement(packet);
    }

    /**
    * Processes the packets.
    */
	@Override
	public final void run() {
        try {
        	while (isTempUser.isReady == true) {
        		// Packets stay queued while the owner is not ready; they are kept, not dropped.
        		if (Session.isClosed(isTempUser) == true) {
        			while (account.size() > 0) {
        				// The oldest packet is read before it is removed, so packets are handled
        				// in arrival order.
        				Packet packet;
        				synchronized (account) {
        					// closeAll() may empty the queue on another thread: the head is read
        					// and removed under its lock
        					if (account.size() == 0)
        						break;
        					packet = (Packet) account.elementAt(0);
        					account.removeElementAt(0);
        				}
        				Session.send(isTempUser, packet);
        			}
        		}
        		// Pauses 10 ms between checks so the loop does not spin; an interrupt ends the
        		// thread.
        		Thread.sleep(10);
        	}
        } catch (InterruptedException e) { }
    }
}
