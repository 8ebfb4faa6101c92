package app.layout;

/** QueueDrainer
 * drains a vector of buffers and sends them over the socket link
 */
public final class QueueDrainer implements Runnable
{
 /**
  * Buffers are queued by enqueue and taken from index 0, so they are sent in the order they were
  * added.
  */
 private SyncVector    account ;
 private SocketLink    isTempUser        ;

 /** 
  * QueueDrainer()
  */
 public QueueDrainer (final SocketLink uc)
 {
    this.isTempUser = uc ;
    this.account = new SyncVector () ;
 }

 /** 
  * clear()
  */
 public final void clear ()
 {
//--------------- just clear the buffer line ------------------
    this.account.removeAllElements();
 }

 /** 
  * enqueue ()
  */
 public final void enqueue (final BinaryStreamBuffer buff)
 {
    this.account.addElement (buff);
 }

 public final void run ()
 {
    BinaryStreamBuffer bytes ;
    try
    {
       while (this.isTempUser.connected)
       {
          // The queue is drained only when hasPending reports true; otherwise buffers stay queued
          // until a later pass.
          if (SocketLink.hasPending (this.isTempUser))
          {
             //---------------- send all pending stuff ---------------------------------
             while (this.account.size() > 0)
             {
                synchronized (this.account)
                {
                   // clear() may empty the queue on another thread: the head is read and removed
                   // under its lock
                   if (this.account.size() == 0)
                      break ;
                   bytes = (BinaryStreamBuffer) this.account.elementAt (0) ;
                   this.account.removeElementAt (0) ;
                }
                SocketLink.send (this.isTempUser, bytes) ;
             }
          }
          // Polls every 10 ms until connected turns false; an interrupt ends the thread silently.
          Thread.sleep (10) ;
       }
    }
    catch (InterruptedException ex){}
 }

}//eof
