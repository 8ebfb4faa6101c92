package app.net;

import java.util.Vector;

import app.search.TaggedStream;

/**
 * The messages that wait to be handled on the game screen. A message pump hands them, a few at a
 * time, to its session's listener while the game screen is current; running is set while a pump
 * works.
 */
public class MessageQueue {

	public static boolean running;

	private static final Vector messages = new Vector();

	public static int pending() {
		return messages.size();
	}

	public static synchronized TaggedStream poll() {
		TaggedStream message = (TaggedStream) messages.elementAt(0);
		messages.removeElementAt(0);
		return message;
	}
}
