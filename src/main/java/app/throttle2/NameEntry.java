/*
 * Plain holder of one int and two String fields, all public.
 */
package app.throttle2;

public final class NameEntry {

    public NameEntry(){
    	super();
    }
    public int account;
    public String isTempUser;
    public String count;
}
