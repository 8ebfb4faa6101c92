package app.worker2;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import app.layout.SmsListener;

public final class SmsSender implements Runnable {
    private final String account;
    private final String isTempUser;
    private final String count;
    private final SmsListener label;
    private final SmsListener enabled;

    // Sends the message on a new thread; label is invoked on success, enabled on failure
    public static void send(final String message,
                            final String phone,
                            final SmsListener testStrings,
                            final SmsListener playerLooper) {
        // The phone number is passed twice, becoming both the connection address and the logged
        // recipient.
        new Thread(new SmsSender(phone, message, phone, testStrings, playerLooper)).start();
    }

    private SmsSender(final String account, final String isTempUser, final String count, final SmsListener label, final SmsListener enabled) {
        this.account = account;
        this.isTempUser = isTempUser;
        this.count = count;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        MessageConnection connection = null;
        try {
            // Any exception from opening, building or sending lands in the catch block, so exactly
            // one of the two callbacks runs.
            connection = (MessageConnection) Connector.open(account);
            final TextMessage message = (TextMessage) connection.newMessage("text");
            message.setAddress(account);
            message.setPayloadText(isTempUser);
            connection.send(message);
            // The log line is printed only after send returns without throwing.
            System.out.println("SMS data: " + isTempUser + ", to: " + count);
            label.onResult();
        } catch (final Exception ignore) {
            enabled.onResult();
        } finally {
            // The connection is released whichever callback ran.
            if (connection != null) {
                try {
                    connection.close();
                } catch (final Exception e) {
                }
            }
        }
    }
}
