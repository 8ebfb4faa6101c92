package app.net;

import app.net3.Palette;

/**
 * The server list: the 12 servers' hosts and names from the address table, their ports and ids,
 * and the server that is chosen. The setting "game.server" (a system property) points every host
 * at another machine, "game.port" every port; "game.mode" 1 or 2 adds a LOCAL entry to the menu.
 */
public class ServerConfig {

	public static String[] hosts;

	public static int[] ports = new int[12];

	public static String[] serverNames;

	public static int[] textIds = new int[12];

	public static String host;

	public static int port;

	public static String serverName;

	public static int serverId;

	public static boolean serverSelected;

	public static int mode = Integer.parseInt(System.getProperty("game.mode", "0"));

	static {
		hosts = new String[] { Palette.host0, Palette.host1, Palette.host2,
				Palette.host3, Palette.host4, Palette.host5, Palette.host6,
				Palette.host7, Palette.host8, Palette.host9, Palette.host10,
				Palette.host11 };
		serverNames = new String[] { Palette.serverName0, Palette.serverName1, Palette.serverName2,
				Palette.serverName3, Palette.serverName4, Palette.serverName5, Palette.serverName6,
				Palette.serverName7, Palette.serverName8, Palette.serverName9,
				Palette.serverName10, Palette.serverName11 };
		String server = System.getProperty("game.server");
		int port = Integer.parseInt(System.getProperty("game.port", "14444"));
		for (int i = 0; i < 12; i++) {
			if (server != null)
				hosts[i] = server;
			ports[i] = port;
			textIds[i] = i;
		}
	}
}
