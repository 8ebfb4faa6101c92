package h;

import app.net.Settings;
import app.net.Texts;

/** This package's names for the login's dialog texts (app.net.Texts) and the settings (app.net.Settings). */
final class Bounds {

    static String questionText = Texts.question;

    static String continueText = Texts.continueLabel;

    static String enterText = Texts.continueLabel;

    static String cancelText = Texts.cancel;

    static int getInt(String key) {
        return Settings.getInt(key);
    }

    static void put(String key, String value) {
        Settings.putString(key, value);
    }

    static void put(String key, int value) {
        Settings.putInt(key, value);
    }
}
