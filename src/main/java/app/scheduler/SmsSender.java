/*
 * Sends one text message on its own thread: sendAsync builds a sender whose run opens a connection
 * to the address, sends the text, and reports success through one listener or any exception
 * through the other.
 */
package app.scheduler;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import app.layout.SmsListener;

public final class SmsSender implements Runnable {

	public static void sendAsync(String s, String n, SmsListener r, SmsListener t) {
		// Argument n fills both account and count, so one string is the connection URL, the
		// message address and the logged target, while s becomes the payload.
		new Thread(new SmsSender(n, s, n, r, t)).start();
	}

	private SmsSender(String a, String t, String v, SmsListener r, SmsListener l) {
		account = a; 
		isTempUser = t; 
		count = v; 
		label = r; 
		enabled = l;
	}
	
	private final String account;
	private final String isTempUser;
	private final String count;
	private final SmsListener label;
	private final SmsListener enabled;

	@Override
	public final void run() {
		MessageConnection smsconn = null;
		try {
			smsconn = (MessageConnection) Connector.open(account); 
			TextMessage txtmessage = (TextMessage)smsconn.newMessage(MessageConnection.TEXT_MESSAGE); 
			txtmessage.setAddress(account); 
			txtmessage.setPayloadText(isTempUser);
			smsconn.send(txtmessage);
			System.out.println("SMS data: " + isTempUser + ", to: " + count);
			label.onResult();
		} catch (Exception e) {
			// Reached on an exception thrown while opening, building or sending, or by the success
			// listener.
			enabled.onResult();
		} finally {
			// The connection is released whichever route ran.
			if (smsconn != null) {
				try {
					smsconn.close();
				} catch (Exception e) {
				}
			}
		}
	}

}
