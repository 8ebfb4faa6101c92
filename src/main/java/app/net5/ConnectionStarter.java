/*
 * Mutable holder of an Account, integers and a string; attempts starts empty, not null.
 */
package app.net5;

public final class ConnectionStarter {
    
    public Account account;
    public int count;
    public int limit2;
    public String attempts;
    public int lastCheckTime;

    public ConnectionStarter() {
        this.attempts = "";
    }
}
