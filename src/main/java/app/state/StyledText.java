/*
 * Plain holder pairing a string with an int and a GameFont; the no-argument constructor leaves
 * account and isTempUser null and count zero.
 */
package app.state;

import app.net.GameFont;

public final class StyledText {
    public int count;
    public String account;
    GameFont isTempUser;

    /**
     * Takes its collector from GameFont.normalFont and sets count to 20.
     */
    public StyledText(String s) {
        this.isTempUser = GameFont.normalFont;
        this.account = s;
        this.count = 20;
    }

    /**
     * Stores all three arguments as given, with no null or range checks.
     */
    public StyledText(String s, GameFont collector, int i){
        this.isTempUser = collector;
        this.account = s;
        this.count = i;
    }

    public StyledText(){
    }
}
