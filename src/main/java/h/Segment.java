/*
 * Gives the login screen's labels and the settings store local names; the labels are read from
 * Texts once, when the class loads, so later changes there don't show here.
 */
package h;

import app.net.Settings;
import app.net.Texts;

/** This package's names for the login's labels (app.net.Texts) and the settings (app.net.Settings). */
final class Segment {

    static String count = Texts.exit;

    static String buttonLabel = Texts.select;

    static String menuExtra = Texts.account;

    static String menuFirst = Texts.playNow;

    static String menuSecond = Texts.newAccount;

    static String menuThird = Texts.server;

    /**
     * Each accessor hands its key to Settings unchanged.
     */
    static String get(String key) {
        return Settings.getString(key);
    }

    static int getInt(String key) {
        return Settings.getInt(key);
    }

    static void put(String key, String value) {
        Settings.putString(key, value);
    }
}
