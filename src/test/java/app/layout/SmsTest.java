package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.net.Emulator;

/** The SMS sender, through MicroEmulator's Connector and the sms:// stand-in. */
public class SmsTest {

	private final StringBuffer told = new StringBuffer();

	private SmsListener listener(final String what) {
		return new SmsListener() {
			public void onResult() {
				synchronized (told) {
					told.append(what);
					told.notifyAll();
				}
			}
		};
	}

	private String send(String text, String address) throws Exception {
		synchronized (told) {
			told.setLength(0);
			SmsSender.send(text, address, listener("sent"), listener("failed"));
			told.wait(5000);
			return told.toString();
		}
	}

	@Test
	public void aTextIsSentAndTheSuccessCallbackRuns() throws Exception {
		Emulator.start();
		assertEquals("sent", send("top up 10", "sms://+8490123"));
		assertTrue(org.microemu.cldc.sms.Connection.sent.contains("sms://+8490123: top up 10"));
		for (int i = 0; i < 100 && org.microemu.cldc.sms.Connection.open > 0; i++)
			Thread.sleep(50);
		assertEquals("the connection is closed again", 0, org.microemu.cldc.sms.Connection.open);
	}

	@Test
	public void aBadAddressReachesTheFailureCallback() throws Exception {
		Emulator.start();
		int before = org.microemu.cldc.sms.Connection.sent.size();
		assertEquals("failed", send("top up 10", "sms://nobody"));
		assertEquals(before, org.microemu.cldc.sms.Connection.sent.size());
		assertFalse(send("x", "socket://1.2.3.4").equals("sent"));
	}
}
