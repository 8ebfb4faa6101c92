/*
 * Declares hooks for delivering incoming BinaryBuffers and lifecycle notifications.
 */
package app.net5;

public interface Callbacks {

    void onBuffer(BinaryBuffer buffer);

    void onStart();

    void onFinish();

    void onRelease();
}
