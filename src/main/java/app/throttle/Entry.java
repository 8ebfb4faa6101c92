package app.throttle;

public final class Entry {

    Token token;
    public String recipient;
    public int count;

    public Entry(String recipient) {
        this.token = Token.DEFAULT;
        this.recipient = recipient;
        // A recipient-only entry gets the default token and a count of twenty.
        this.count = 20;
    }
    public Entry(String recipient,Token t,int count) {
        this.token=t;
        this.recipient = recipient;
        this.count = count;
    }
    /**
     * Leaves token and recipient null and count zero.
     */
    public Entry(){

    }

}
