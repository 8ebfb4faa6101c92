package w;

import app.net.ServerConfig;

/** This package's names for the server list (app.net.ServerConfig) and the chosen server. */
final class Servers {

    static String[] hosts = ServerConfig.hosts;

    static int[] ports = ServerConfig.ports;

    static String[] params = ServerConfig.serverNames;

    static int[] ids = ServerConfig.textIds;

    static String host;

    static int port;

    static String param;
}
