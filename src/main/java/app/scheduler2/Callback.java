/*
 * Declares one event method taking an integer code and an untyped payload.
 */
package app.scheduler2;

/**
 * CallbackHandler：事件回调接口。
 */
public  interface  Callback
{
    void onEvent(int IsLoaded,
                 Object Payload);
}
