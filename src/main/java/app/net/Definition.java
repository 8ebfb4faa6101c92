package app.net;

public final class Definition {
    public String text;
    GameFont font;
    public int count;

    /**
     * Defaults to GameFont.normalFont and a count of 20.
     */
    public Definition(String text) {
        font = GameFont.normalFont;
        this.text = text;
        count = 20;
    }

    public Definition(String text, GameFont font, int count) {
        this.font = font;
        this.text = text;
        this.count = count;
    }

    /**
     * Leaves text and font null and count zero.
     */
    public Definition() {
    }
}
