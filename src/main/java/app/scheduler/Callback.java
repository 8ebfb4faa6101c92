/*
 * Notification hook that receives an integer count and an arbitrary label object.
 */
package app.scheduler;

public interface Callback {
    public void onNotify(int count,
            Object label);
}
