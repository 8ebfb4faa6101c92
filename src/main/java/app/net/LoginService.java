package app.net;

/** Connects to the chosen server and logs in. */
public class LoginService {

	private static final LoginService instance = new LoginService();

	public static LoginService getInstance() {
		return instance;
	}

	public static boolean isConnected() {
		return false;
	}

	public static void connect() {
	}

	public void login(String user, String password, String version) {
	}
}
