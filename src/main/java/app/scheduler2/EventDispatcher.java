/*
 * EventDispatcher buffers PacketBuffer objects in a Collector and passes them one by one to its
 * PacketHandler from its own thread. enqueue appends at the tail, and run removes packets from
 * index 0, so they are dispatched in arrival order.
 */
package app.scheduler2;

public final class EventDispatcher implements Runnable{
    private PacketHandler isTempUser;
    private Collector account;
    
    public EventDispatcher(PacketHandler handler) {
        isTempUser = handler;
        account= new Collector();
    }
    /**
     * Drops every packet still waiting, so none of them reaches dispatch.
     */
    public final void clear(){
        account.removeAllElements();
    }
    
    public final void enqueue(PacketBuffer packet) {
        account.addElement(packet);
    }

    // Drains the queue into the handler whenever it is ready, polling every 10 ms.
    @Override
    public final void run() {
        try {
            // The loop ends once isRunning is false; an interrupt during the sleep also ends run,
            // because the exception is caught outside the loop.
            while (isTempUser.isRunning) {
                if (PacketHandler.isReady(isTempUser)) {
                    // Packets queued while the handler is not ready stay queued until a later
                    // pass.
                    while (account.size() > 0) {
                        PacketBuffer packet = (PacketBuffer) account.elementAt(0);
                        account.removeElementAt(0);
                        PacketHandler.dispatch(isTempUser, packet);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException MessageBanner) {
        }
    }

}
