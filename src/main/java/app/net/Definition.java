package app.net;

public final class Definition {
    public String account;
    Kind item;
    public int count;

    /**
     * Defaults to Kind.DEFAULT and a count of 20.
     */
    public Definition(String s) {
        item = Kind.DEFAULT;
        account = s;
        count = 20;
    }

    public Definition(String s, Kind kind, int i) {
        item = kind;
        account = s;
        count = i;
    }

    /**
     * Leaves account and item null and count zero.
     */
    public Definition() {
    }
}
