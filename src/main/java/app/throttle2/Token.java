package app.throttle2;

public final class Token {
    public String project;
    Kind xx;
    public int textlen;

    public Token(String project) {
        xx = Kind.DEFAULT;
        this.project = project;
        textlen = 20;
    }

    /**
     * Unlike the one-argument constructor, el and textlen are stored without a default.
     */
    public Token(String project, Kind el, int textlen) {
        xx = el;
        this.project = project;
        this.textlen = textlen;
    }

    /**
     * Leaves xx null and textlen zero.
     */
    public Token() {}
}
