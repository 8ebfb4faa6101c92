/*
 * Exposes the server list's arrays and the chosen server's fields under this package's names.
 */
package h;

import app.net.ServerConfig;

/** This package's name for the server list (app.net.ServerConfig). */
final class ServerList {

    static String[] hosts = ServerConfig.hosts;

    static int[] ports = ServerConfig.ports;

    static String[] params = ServerConfig.serverNames;

    /**
     * params and values hold the same array, as do ids and serverIds, so a write through one shows
     * through the other.
     */
    static String[] values = ServerConfig.serverNames;

    static int[] ids = ServerConfig.textIds;

    static int[] serverIds = ServerConfig.textIds;

    static String currentHost;

    static int currentPort;

    static String currentParam;

    static String selectedValue;
}
