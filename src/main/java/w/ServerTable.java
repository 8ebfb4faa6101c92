package w;

import app.net.ServerConfig;

/** This package's names for the server ids and names of the server list (app.net.ServerConfig). */
final class ServerTable {

    static int[] servers = ServerConfig.textIds;

    static String[] values = ServerConfig.serverNames;

    static String selectedValue;
}
