/*
 * Contract for a message sink offering write, flush-all, begin and commit.
 */
package app.scheduler;

public interface dirty
{
    public void write(ready message);

    public void flushAll();

    public void begin();

    public void commit();
}
