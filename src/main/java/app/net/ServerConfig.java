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
		hosts = new String[] { Palette.tigersPolicyUrl, Palette.retainedSource, Palette.minimapPolicyUrl,
				Palette.warmupUrl, Palette.swordNodePolicyUrl, Palette.imagePolicyUrl, Palette.profilePolicyUrl,
				Palette.minimumProtocolVersion, Palette.screenPolicyUrl, Palette.loadPolicyUrl, Palette.tablePolicyUrl,
				Palette.softInfoUrl };
		serverNames = new String[] { Palette.tigersSwordNodeName, Palette.shurikenNodeName, Palette.katanaNodeName,
				Palette.gendouNodeName, Palette.katanaSwordNodeName, Palette.yarisuruNodeName, Palette.kanshouNodeName,
				Palette.sakugeNodeName, Palette.utsusuNodeName, Palette.bouShurikenNodeName,
				Palette.nijiriyoruNodeName, Palette.futsuuRankingNodeName };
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
