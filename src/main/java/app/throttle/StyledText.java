/*
 * Pairs a recipient string with a GameFont and a count.
 */
package app.throttle;

import app.net.GameFont;

public final class StyledText {

    GameFont token;
    public String recipient;
    public int count;

    /**
     * Uses GameFont.normalFont and a count of 20 as defaults.
     */
    public StyledText(String recipient) {
        this.token = GameFont.normalFont;
        this.recipient = recipient;
        this.count = 20;
    }
    public StyledText(String recipient,GameFont t,int count) {
        this.token=t;
        this.recipient = recipient;
        this.count = count;
    }
    /**
     * Leaves token and recipient null and count at 0.
     */
    public StyledText(){

    }

}
