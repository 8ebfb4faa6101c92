package w;

import app.net.ServerConfig;

/** This package's name for the server names of the server list (app.net.ServerConfig). */
final class Texts {

    static String[] strings = ServerConfig.serverNames;
}
