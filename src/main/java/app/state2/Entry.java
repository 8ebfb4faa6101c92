package app.state2;

public final class Entry {
    public int account;

    public int limit2;

    public int count;

    public int total;

    public AutoHang autoHang;

    /**
     * Starts as an empty string rather than null, so reading the label needs no null check.
     */
    public String label = "";
}
