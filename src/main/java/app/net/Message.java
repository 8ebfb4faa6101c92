/*
 * Carries a one-byte message type with a payload that is either written into an in-memory buffer
 * or read from a supplied byte array. Which of these works depends on the constructor used, and
 * closeStreams releases whichever stream exists.
 */
package app.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message
{
    public byte type;
    
    private ByteArrayOutputStream rawOut= null;  
    private DataOutputStream  dataOut= null;

    private ByteArrayInputStream rawIn= null; 
    private DataInputStream   dataIn= null;

    public Message()
    {}


    /**
     * Write mode: data written through getDataOutput builds up in memory for getBytes.
     */
    public Message( byte type)
    {
        this.type = type;

        rawOut= new ByteArrayOutputStream();
        dataOut= new DataOutputStream( rawOut );
    }


    /**
     * Read mode: getDataInput reads the given array from its start, and dataOut stays null.
     */
    public Message( byte type, byte data[] )
    {
        this.type = type;

        rawIn= new ByteArrayInputStream( data );
        dataIn= new DataInputStream( rawIn );
    }


    /**
     * Needs the type-only constructor, since rawOut is null otherwise.
     */
    public final byte []getBytes()
    { 
        return rawOut.toByteArray(); 
    }

   public final DataInputStream getDataInput()
   { 
       return dataIn; 
   }

   public final DataOutputStream getDataOutput()
   { 
       return dataOut; 
   }


    public final void  closeStreams()
    {
	    try
	    {
            if( dataIn != null )
	            dataIn.close();

            // Read-mode messages stop here. Any IOException from either close is ignored.
            if( dataOut == null )
                return;

            dataOut.close();

	    }
	    catch( IOException ex )
	    { }
    }

}
