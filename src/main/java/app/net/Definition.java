/*
 * Mutable record pairing a string, a GameFont and an int count.
 */
package app.net;

import app.net.GameFont;

public final class Definition {
    public String account;
    GameFont item;
    public int count;

    /**
     * Defaults to GameFont.normalFont and a count of 20.
     */
    public Definition(String s) {
        item = GameFont.normalFont;
        account = s;
        count = 20;
    }

    public Definition(String s, GameFont kind, int i) {
        item = kind;
        account = s;
        count = i;
    }

    /**
     * Leaves the fields null or zero, unlike the other two constructors.
     */
    public Definition() {
    }
}
