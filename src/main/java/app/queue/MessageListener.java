/*
 * A callback taking an int and any object; having one abstract method, it can be a lambda.
 */
package app.queue;

public interface MessageListener {

    void account(int account, Object dirty);
}
