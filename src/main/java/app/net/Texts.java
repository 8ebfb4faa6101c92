/*
 * Holds the interface strings in two languages and copies one row of the table into the public
 * fields. The static block loads a row when the class first loads. Calling loadLanguage again
 * after a new "indLanguage" is saved switches every field.
 */
package app.net;

/** The strings table, in the language saved under "indLanguage" (English when none is saved). */
public class Texts {

	public static final String[] languages = { "English", "Ti\u1ebfng Vi\u1ec7t" };

	/**
	 * Rows follow the order of languages. Each row must keep sixteen entries in the order
	 * loadLanguage reads them.
	 */
	private static final String[][] table = {
			{ "Account", "Play now", "New account", "Server: ", "Select", "Exit",
					"An account is saved on this phone. Go on?", "Continue", "Cancel", "Language", "OK", "Password", "Cannot connect to the server.", "The connection was lost.",
					"Connecting, please wait...", "Menu" },
			{ "T\u00e0i kho\u1ea3n", "Ch\u01a1i ngay", "T\u00e0i kho\u1ea3n m\u1edbi", "M\u00e1y ch\u1ee7: ",
					"Ch\u1ecdn", "Tho\u00e1t", "\u0110\u00e3 c\u00f3 t\u00e0i kho\u1ea3n tr\u00ean m\u00e1y. Ti\u1ebfp t\u1ee5c?",
					"Ti\u1ebfp t\u1ee5c", "H\u1ee7y", "Ng\u00f4n ng\u1eef", "OK", "M\u1eadt kh\u1ea9u", "Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7.",
					"M\u1ea5t k\u1ebft n\u1ed1i.", "\u0110ang k\u1ebft n\u1ed1i, xin ch\u1edd...", "Menu" } };

	public static String account, playNow, newAccount, server, select, exit, question, continueLabel, cancel,
			language, ok, password, cannotConnect, connectionLost, waiting, menu;

	static {
		loadLanguage();
	}

	public static void loadLanguage() {
		int index = Settings.getInt("indLanguage");
		// A missing setting gives -1, and any index outside the table falls back to row 0, so 5
		// picks English.
		String[] t = table[index >= 0 && index < table.length ? index : 0];
		account = t[0];
		playNow = t[1];
		newAccount = t[2];
		server = t[3];
		select = t[4];
		exit = t[5];
		question = t[6];
		continueLabel = t[7];
		cancel = t[8];
		language = t[9];
		ok = t[10];
		password = t[11];
		cannotConnect = t[12];
		connectionLost = t[13];
		waiting = t[14];
		menu = t[15];
	}
}
