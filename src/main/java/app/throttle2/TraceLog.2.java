package app.throttle2;

public final class TraceLog {
    public String project;
    Kind xx;
    public int textlen;

    public TraceLog(String project) {
        xx = Kind.DEFAULT;
        this.project = project;
        textlen = 20;
    }

    /**
     * Unlike the one-argument constructor, el and textlen are stored without a default.
     */
    public TraceLog(String project, Kind el, int textlen) {
        xx = el;
        this.project = project;
        this.textlen = textlen;
    }

    /**
     * Leaves xx null and textlen zero.
     */
    public TraceLog() {}
}
