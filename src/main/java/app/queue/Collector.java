package app.queue;

import app.queue.Tracer;

public final class Collector {
    public String account;
    public int count;
    Tracer isTempUser;

    public Collector(String account) {
        // Short form defaults to Tracer.items and a count of 20.
        this.isTempUser = Tracer.items;
        this.account = account;
        this.count = 20;
    }

    /**
     * The second and third parameters are stored crosswise: the Tracer goes to isTempUser and the
     * int to count.
     */
    public Collector(String account, Tracer count, int isTempUser) {
        this.isTempUser = count;
        this.account = account;
        this.count = isTempUser;
    }

    /**
     * Leaves every field at its default: null references and zero count.
     */
    public Collector() {
    }
}
