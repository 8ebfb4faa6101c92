package w;

import app.net.Settings;
import app.net.Texts;

/** This package's names for the settings (app.net.Settings) and the login's dialog texts (app.net.Texts). */
final class Config {

    static String type = Texts.question;

    static String target = Texts.continueLabel;

    static String source = Texts.continueLabel;

    static String label = Texts.cancel;

    static int getParam(String key) {
        return Settings.getInt(key);
    }

    static void putValue(String key, String value) {
        Settings.putString(key, value);
    }

    static void putValue(String key, int value) {
        Settings.putInt(key, value);
    }
}
