/*
 * Callback contract: write takes a Message; flushAll, begin and commit take no arguments.
 */
package app.scheduler;

public interface PacketListener
{
    public void write(Message message);

    public void flushAll();

    public void begin();

    public void commit();
}
