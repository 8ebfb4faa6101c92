package w;

/** The server chosen at the start, under this package's name. */
final class Network {

    static final Chosen session = new Chosen();

    static final class Chosen {

        int server;
    }
}
