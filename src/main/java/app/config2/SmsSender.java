/*
 * Sends one text message off the caller's thread: send() wraps its arguments in an SmsSender and
 * starts a new Thread, whose run() opens a messaging connection, sends, invokes one of two
 * listeners and then closes the connection.
 */
package app.config2;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import app.layout.SmsListener;

/**
 * Sends a text message on a background thread and reports the outcome.
 */
public final class SmsSender implements Runnable {

    /**
     * Connection URL and message destination; send() fills it from its second argument.
     */
    private final String account;
    /**
     * Payload text, taken from send()'s first argument.
     */
    private final String isTempUser;
    private final String count;
    /**
     * Called after a successful send.
     */
    private final SmsListener label2;
    /**
     * Called if any step of the send throws.
     */
    private final SmsListener connection;

    public static void send(String cells, String sms,
                            SmsListener rs,
                            SmsListener manager) {
        // Returns at once; the outcome arrives later through a listener on the new thread.
        new Thread(new SmsSender(sms, cells, sms, rs, manager)).start();
    }

    private SmsSender(String simUserName, String userP, String cells,
                            SmsListener rs,
                            SmsListener manager) {
        this.account = simUserName;
        this.isTempUser = userP;
        this.count = cells;
        this.label2 = rs;
        this.connection = manager;
    }

    /**
     * Sends the message, then calls the success callback, or the failure
     * callback on any error.
     */
    @Override
    public final void run() {
        MessageConnection smsCon = null;
        try {
            smsCon =
                    (MessageConnection) Connector.open(account);
            TextMessage txtMesaj =
                    (TextMessage) smsCon.newMessage(MessageConnection.TEXT_MESSAGE);
            // The same string used to open the connection is set as the destination.
            txtMesaj.setAddress(account);
            txtMesaj.setPayloadText(isTempUser);
            smsCon.send(txtMesaj);
            System.out.println("SMS data: " + isTempUser + ", to: "
                    + count);
            label2.onResult();
            return;
        } catch (Exception hlay) {
            // Failures from opening, creating or sending the message all land here.
            connection.onResult();
            return;
        } finally {
            // The connection is released whichever callback ran.
            if (smsCon != null) {
                try {
                    smsCon.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
