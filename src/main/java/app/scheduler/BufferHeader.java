package app.scheduler;

/**
 * Mutable record of a label, two counters, a check time and a Handler.
 */
public final class BufferHeader {
    public String label = "";
    public int count;
    public int limit2;
    public int lastCheckTime;
    public Handler handler;
}
