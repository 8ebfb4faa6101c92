package app.throttle2;

/**
 * Plain data holder with no checks, so any field may be left unset.
 */
public final class Collector {
    public int real;
    public String host;
    public int visitorid;
}
