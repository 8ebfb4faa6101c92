package app.throttle;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class SocketWorker implements Runnable {

   private final String           isTempUser;       // connection URL
	
   final DelayedInterrupter account;             // owning interrupter
	
   SocketWorker (final DelayedInterrupter owner, final String url) {
   	
      this.account   = owner;
      this.isTempUser   = url;
   }
	
   @Override
   public final void run () {
   
      try {
      	
         // The interrupt task thread is attached and started before Connector.open, so it is
         // already running while the connection attempt may block.
         DelayedInterrupter.attach (account, new Thread (new DelayedInterruptTask (this)));    
         
         DelayedInterrupter.register (account).start ();
         
         
         account.startedAt = System.currentTimeMillis ();
         
         account.ready     = true;
         account.connected = true;
      	
         // Connector.open returns a plain Connection; a URL that yields another connection type
         // makes this cast throw ClassCastException, which lands in the catch below.
         account.socket = (SocketConnection) Connector.open (isTempUser);
         account.out    = account.socket.openDataOutputStream ();
         account.in     = account.socket.openDataInputStream ();
         
         
         // Reader and writer threads are only created once both streams exist, since they are
         // built from the same account.
         DelayedInterrupter.attachReader (account, new Thread (DelayedInterrupter.reader (account)));    
         DelayedInterrupter.attachWriter (account, new Thread (DelayedInterrupter.writer (account)));    
         
         DelayedInterrupter.launch (account).start ();
         DelayedInterrupter.launchMonitor (account).start ();
         
         DelayedInterrupter.schedule (account, System.currentTimeMillis ());
         DelayedInterrupter.sendGreeting (account, new BinaryBuffer ((byte) -27));
         // ready stays true from before the socket opens until the greeting is sent.
         account.ready = false;
         account.finish.close ();
      }
      catch (final Exception cause) {
      	
         // Any step above can throw, so finish may be unset here, hence the null check.
         account.closeAll ();
         if (account.finish != null) account.finish.abort ();
      }
   }
   
}
