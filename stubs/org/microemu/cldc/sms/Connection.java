package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * STAND-IN for the phone's SMS network, which this project cannot have. It takes the place of
 * MicroEmulator's own sms:// connection (whose open returns nothing): it opens sms://NUMBER[:PORT]
 * for a number of digits with an optional leading +, and refuses any other address. Each text
 * message sent is printed ("SMS to ADDRESS: TEXT") and kept in sent; open counts the connections
 * not closed yet, as a phone that has only so many of them does.
 */
public class Connection implements MessageConnection, ClosedConnection {

	/** "ADDRESS: TEXT" of each message sent. */
	public static final Vector sent = new Vector();

	/** The connections opened and not closed yet. */
	public static int open;

	private String address;

	public javax.microedition.io.Connection open(String name) throws IOException {
		String number = name.startsWith("sms://") ? name.substring(6) : "";
		if (number.indexOf(':') >= 0)
			number = number.substring(0, number.indexOf(':'));
		if (number.startsWith("+"))
			number = number.substring(1);
		boolean digits = number.length() > 0;
		for (int i = 0; i < number.length(); i++)
			digits &= Character.isDigit(number.charAt(i));
		if (!digits)
			throw new IllegalArgumentException("not an SMS address: " + name);
		Connection connection = new Connection();
		connection.address = name;
		synchronized (sent) {
			open++;
		}
		return connection;
	}

	public Message newMessage(String type) {
		return newMessage(type, address);
	}

	public Message newMessage(String type, String to) {
		if (!TEXT_MESSAGE.equals(type))
			throw new IllegalArgumentException("only text messages: " + type);
		Text message = new Text();
		message.setAddress(to);
		return message;
	}

	public int numberOfSegments(Message message) {
		String text = ((TextMessage) message).getPayloadText();
		return text == null ? 1 : text.length() / 160 + 1;
	}

	public Message receive() throws IOException {
		throw new IOException("no SMS comes in");
	}

	public void send(Message message) throws IOException {
		if (!(message instanceof TextMessage))
			throw new IllegalArgumentException("only text messages");
		String line = message.getAddress() + ": " + ((TextMessage) message).getPayloadText();
		System.out.println("SMS to " + line);
		sent.addElement(line);
	}

	public void setMessageListener(MessageListener listener) {
	}

	public void close() {
		synchronized (sent) {
			if (address != null)
				open--;
			address = null;
		}
	}

	private static class Text implements TextMessage {

		private String address;

		private String text;

		private final Date timestamp = new Date();

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public Date getTimestamp() {
			return timestamp;
		}

		public String getPayloadText() {
			return text;
		}

		public void setPayloadText(String text) {
			this.text = text;
		}
	}
}
