/*
 * Gives the login's dialog texts and the settings store this package's names; each accessor hands
 * its key to app.net.Settings unchanged, and the texts are read once, when the class loads.
 */
package t;

import app.net.Texts;

/** This package's names for the settings (app.net.Settings) and the login's dialog texts (app.net.Texts). */
final class Settings {

    static String confirmTitle = Texts.question;

    static String continueLabel = Texts.continueLabel;

    /**
     * Holds the same text as continueLabel.
     */
    static String logoutLabel = Texts.continueLabel;

    static String cancelLabel = Texts.cancel;

    static String getValue(String key) {
        return app.net.Settings.getString(key);
    }

    static int getInt(String key) {
        return app.net.Settings.getInt(key);
    }

    static int getIndex(String key) {
        return app.net.Settings.getInt(key);
    }

    static void put(String key, String value) {
        app.net.Settings.putString(key, value);
    }

    static void put(String key, int value) {
        app.net.Settings.putInt(key, value);
    }
}
