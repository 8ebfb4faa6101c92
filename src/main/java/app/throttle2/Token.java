package app.throttle2;

import app.net.GameFont;

public final class Token {
    public String project;
    GameFont xx;
    public int textlen;

    public Token(String project) {
        xx = GameFont.normalFont;
        this.project = project;
        textlen = 20;
    }

    /**
     * Unlike the one-argument constructor, el and textlen are stored without a default.
     */
    public Token(String project, GameFont el, int textlen) {
        xx = el;
        this.project = project;
        this.textlen = textlen;
    }

    /**
     * Leaves xx null and textlen zero.
     */
    public Token() {}
}
