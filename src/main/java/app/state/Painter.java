package app.state;

public final class Painter {
    public int count;
    public String account;
    Collector isTempUser;

    /**
     * Takes its collector from Collector.account and sets count to 20.
     */
    public Painter(String s) {
        this.isTempUser = Collector.account;
        this.account = s;
        this.count = 20;
    }

    public Painter(String s, Collector collector, int i){
        this.isTempUser = collector;
        this.account = s;
        this.count = i;
    }

    /**
     * Leaves count at 0 and both references null.
     */
    public Painter(){
    }
}
