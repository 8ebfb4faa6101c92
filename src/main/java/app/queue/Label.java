/*
 * Plain holder of two int fields and one String field.
 */
package app.queue;

public final class Label {

    public int count;
    public int account;
    public String isTempUser;

}
