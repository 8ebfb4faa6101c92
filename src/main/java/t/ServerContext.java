package t;

/** The server chosen at the start, under this package's name. */
final class ServerContext {

    static final ServerContext instance = new ServerContext();

    int serverKey;
}
