/*
 * Pairs a text label with a GameFont and an integer count, set through its constructors or public
 * fields.
 */
package app.scheduler2;

import app.net.GameFont;

public final class StyledText {
    public String label;
    public int count;
    GameFont header;
    /**
     * Leaves label and header null and count zero.
     */
    public StyledText() {
    }

    public StyledText(String label, GameFont header, int count) {
        this.header = header;
        this.label = label;
        this.count = count;
    }

    /**
     * Falls back to GameFont.normalFont with a count of 20.
     */
    public StyledText(String label) {
        this.header = GameFont.normalFont;
        this.label = label;
        this.count = 20;
    }
}
