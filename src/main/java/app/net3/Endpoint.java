/*
 * Holds a host, port and timeout for one connection target, plus a ready flag that starts false.
 */
package app.net3;

public final class Endpoint
{
    public short port;
    public short timeout;
    public String host;
    public boolean ready = false;

    public Endpoint(String host, short port, short timeout)
    {
        this.port = port;
        this.timeout = timeout;
        this.host = host;
    }
}
