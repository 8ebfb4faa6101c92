package t;

/** This package's names for the server list (app.net.ServerConfig) and the chosen server. */
final class ServerConfig {

    static String[] hosts = app.net.ServerConfig.hosts;

    static int[] ports = app.net.ServerConfig.ports;

    static String[] gateways = app.net.ServerConfig.serverNames;

    static int[] serverIndices = app.net.ServerConfig.textIds;

    static String host;

    static int port;

    static String gateway;
}
