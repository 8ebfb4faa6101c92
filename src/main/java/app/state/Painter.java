/*
 * Pairs a string with a GameFont and an int count, set through one of three constructors.
 */
package app.state;

import app.net.GameFont;

public final class Painter {
    public int count;
    public String account;
    GameFont isTempUser;

    /**
     * Takes its collector from GameFont.normalFont and sets count to 20.
     */
    public Painter(String s) {
        this.isTempUser = GameFont.normalFont;
        this.account = s;
        this.count = 20;
    }

    public Painter(String s, GameFont collector, int i){
        this.isTempUser = collector;
        this.account = s;
        this.count = i;
    }

    /**
     * Leaves the string and font null and count at zero.
     */
    public Painter(){
    }
}
