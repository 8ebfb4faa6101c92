/*
 * Callback interface that receives packets plus reset, release and stop signals.
 */
package app.state2;

public interface TaskListener {
    public void handlePacket(Packet packet);

    public void reset();

    public void release();

    public void stop();
}
