/*
 * Sends one text message on its own thread. send builds a sender and starts it. run opens a
 * message connection to the address and sends the text, then calls the success listener, or the
 * error listener if any step throws.
 */
package app.layout;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class SmsSender
	implements Runnable
{
	private final String address;
	private final String text;
	private final String to;
	private final SmsListener listener;
	private final SmsListener errorListener;

	public static void send(final String text, final String address, final SmsListener listener, final SmsListener errorListener)
	{
		// The address is passed twice, so the logged to value always equals the address.
		new Thread(new SmsSender(address, text, address, listener, errorListener)).start();
	}

	private SmsSender(final String address, final String text, final String to, final SmsListener listener,
		final SmsListener errorListener)
	{
		this.address = address;
		this.text = text;
		this.to = to;
		this.listener = listener;
		this.errorListener = errorListener;
	}

	@Override
	public final void run()
	{
		MessageConnection connection = null;
		try
		{
			// The connection is assigned inside the expression so that the finally block can close
			// it even if newMessage throws.
			final TextMessage message = (TextMessage) (connection = (MessageConnection) Connector.open(address))
				.newMessage("text");
			message.setAddress(address);
			message.setPayloadText(text);
			connection.send(message);

			System.out.println("SMS data: " + text + ", to: " + to);

			listener.onResult();
		}
		catch (final Exception e)
		{
			errorListener.onResult();
		}
		finally
		{
			// The connection is released whichever callback ran.
			if (connection != null)
			{
				try
				{
					connection.close();
				}
				catch (final Exception e)
				{
				}
			}
		}
	}

}
