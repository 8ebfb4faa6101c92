/*
 * Callback contract with one method receiving each Message passed to consume.
 */
package app.scheduler;

public interface CodecConsumer
{
    public void consume(Message message);
}
