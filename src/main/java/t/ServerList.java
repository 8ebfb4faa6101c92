package t;

import app.net.ServerConfig;

/** This package's name for the server names of the server list (app.net.ServerConfig). */
final class ServerList {

    static String[] names = ServerConfig.serverNames;
}
