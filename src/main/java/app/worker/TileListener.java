/*
 * Callback receiving an int event type and an untyped event payload.
 */
package app.worker;

/**
 * 分块监听器
 */
public interface TileListener {

    void onEvent(int eventType, Object eventData);
}
