package app.layout;

/** What is told of an SMS once it is sent, or once it could not be. */
public interface SmsListener {

	void onResult();
}
