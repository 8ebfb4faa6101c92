package app.throttle;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * Runnable that opens the socket for its owning SocketSession, wires up its streams and
 * threads, and records progress in the owner's fields.
 */
public final class SocketWorker implements Runnable {

   private final String           isTempUser;       // connection URL
	
   final SocketSession account;             // owning session
	
   SocketWorker (final SocketSession owner, final String url) {
   	
      this.account   = owner;
      this.isTempUser   = url;
   }
	
   @Override
   public final void run () {
   
      try {
      	
         // The interrupt task must be attached and started before Connector.open, so a connect
         // that blocks can still be interrupted.
         SocketSession.setCloseThread (account, new Thread (new DelayedInterruptTask (this)));    
         
         SocketSession.getCloseThread (account).start ();
         
         
         account.startTime = System.currentTimeMillis ();
         
         account.enabled   = true;
         account.buffer    = true;
      	
         // If open or a stream call throws, the catch closes everything and stops the receiver if it
         // was set.
         account.connection = (SocketConnection) Connector.open (isTempUser);
         account.password = account.connection.openDataOutputStream ();
         account.count    = account.connection.openDataInputStream ();
         
         
         SocketSession.setReadThread (account, new Thread (SocketSession.getWriter (account)));    
         SocketSession.setWriteThread (account, new Thread (SocketSession.getReader (account)));    
         
         SocketSession.getReadThread (account).start ();
         SocketSession.getWriteThread (account).start ();
         
         SocketSession.setCapacity (account, System.currentTimeMillis ());
         SocketSession.writePacket (account, new TaggedStream ((byte) -27));
         // Cleared only after the greeting, so enabled stays true for the whole startup.
         account.enabled = false;
         if (account.receiver != null) account.receiver.onConnected ();
      }
      catch (final Exception cause) {
      	
         account.closeAll ();
         if (account.receiver != null) account.receiver.onConnectFailed ();
      }
   }
   
}
