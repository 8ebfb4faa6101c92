/*
 * Sends one text message on a background thread. send builds an instance and starts a thread whose
 * run opens a connection to the address, sends the text, and then reports through either the
 * success or the failure listener.
 */
package app.config4;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import app.layout.SmsListener;

public final class SmsSender implements Runnable {
  public static void send(String text, String address,
      SmsListener onSuccess, SmsListener onFailure) {
    // The address is passed twice, so account (the connection target) and count (the printed
    // recipient) hold the same string.
    new Thread(new SmsSender(address, text, address,
        onSuccess, onFailure)).start();
  }

  private final String account;
  private final String count;
  private final String isTempUser;
  private final SmsListener buffer;
  private final SmsListener label;

  private SmsSender(String address, String text,
      String recipient, SmsListener onSuccess,
      SmsListener onFailure) {
    this.account = address;
    this.isTempUser = text;
    this.count = recipient;
    this.label = onSuccess;
    this.buffer = onFailure;
  }

  @Override
  public final void run() {
    MessageConnection messagecon = null;
    try {
      TextMessage tmHeader;
      // One address string serves both as the connection URL and as the message destination.
      messagecon = (MessageConnection) Connector
          .open(account);
      tmHeader = (TextMessage) messagecon
          .newMessage("text");
      tmHeader.setAddress(account);
      tmHeader.setPayloadText(isTempUser);
      messagecon.send(tmHeader);
      System.out.println("SMS data: " + isTempUser
          + ", to: " + count);
      label.onResult();
    } catch (Exception e) {
      // Any exception from opening, building or sending lands here, so the caller learns of
      // failure only through this listener.
      buffer.onResult();
    } finally {
      // The connection is released whichever callback ran.
      if (messagecon != null) {
        try {
          // Close errors are swallowed so they never escape run after a callback has fired.
          messagecon.close();
        } catch (Exception e) {
        }
      }
    }
  }
}
