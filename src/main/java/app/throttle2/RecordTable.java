package app.throttle2;

/**
 * Public fields with no initializers, so both arrays start null until assigned.
 */
public final class RecordTable {
    public int account;
    public RecordEntry[] routes;
    public RecordEntry[] count;
}
