/*
 * Sends one text message on a new thread and reports the outcome through one of two listeners. The
 * static entry point passes its second argument as both the connection address and the logged
 * recipient, and its first as the message body. The thread then opens the connection, sends, calls
 * the success or failure listener and finally closes the connection.
 */
package app.state2;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import app.layout.SmsListener;

public final class SmsSender implements Runnable
{
    private final String       account;
    private final String       isTempUser,
                               count;
    private final SmsListener  label;
    private final SmsListener    enabled;

    public static void account(String temp, String count,
                                            SmsListener temp2,
                                            SmsListener temp3)
    {
        // Only count and temp are swapped into place here; the two listeners keep their order,
        // success first.
        new Thread(new SmsSender(count, temp, count,                   temp2,     temp3)).start();
    }

    private SmsSender(String temp, String 
                                        temp2, String temp5, SmsListener temp3, SmsListener temp4)
    {
        account = temp;
        isTempUser = temp2;
        count = temp5;
        label = temp3;
        enabled = temp4;
    }

    @Override
    public final void run()
    {
        MessageConnection temp = null;
        TextMessage temp2;
        
        try
        {
            // The same string is opened as the Connector URL and then set as the message address.
            temp = (MessageConnection)Connector.open(account);

            (temp2 = (TextMessage)temp.newMessage("text")).setAddress(account);
            temp2.setPayloadText(isTempUser);
            temp.send(temp2);
            System.out.println("SMS data: " + isTempUser + ", " +                                "to: " +                                count);
            label.onResult();
        } 
        catch (Exception temp3) 
        {
            // Any exception from opening, building or sending lands here, and so does one thrown
            // by the success listener, which then leads to both listeners running.
            enabled.onResult();
        }
        finally
        {
            // The connection is released whichever callback ran.
            if (temp != null)
            {
                try
                {
                    temp.close();
                }
                catch (Exception e)
                {
                }
            }
        }
    }
}
