/*
 * Sends a text message on a new thread. send stores the address, body and two listeners in an
 * instance and starts a thread running it. run opens a message connection, sends the body and
 * calls the success listener, or calls the failure listener on any exception, then closes the
 * connection.
 */
package app.throttle2;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import app.layout.SmsListener;

public final class SmsSender implements Runnable {
    /**
     * Returns at once; the outcome arrives only through a listener, called on the new thread.
     */
    public static void send(String text, String address, SmsListener onSuccess, SmsListener onFailure) {
        (new Thread(new SmsSender(address, text, address, onSuccess, onFailure))).start();
    }

    private final String account;
    private final String isTempUser;
    private final String count;
    private final SmsListener label;
    private final SmsListener awaitingRespawn;

    private SmsSender(String connectionAddress, String text, String recipient, SmsListener onSuccess,
            SmsListener onFailure) {
        this.account = connectionAddress;
        this.isTempUser = text;
        this.count = recipient;
        this.label = onSuccess;
        this.awaitingRespawn = onFailure;
    }

    @Override
    public final void run() {
        MessageConnection connection = null;
        try {
            TextMessage message;
            (message = (TextMessage) (connection = (MessageConnection) Connector.open(this.account)).newMessage("text")).setAddress(this.account);
            message.setPayloadText(this.isTempUser);
            connection.send(message);
            System.out.println("SMS data: " + this.isTempUser + ", to: " + this.count);
            this.label.onResult();
        } catch (Exception e) {
            // An exception thrown by the success listener also lands here, so both listeners can
            // run for one send.
            this.awaitingRespawn.onResult();
        } finally {
            // The connection is released whichever callback ran.
            if (connection != null) {
                try {
                    // A failure to close is swallowed, so it never reaches either listener.
                    connection.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
