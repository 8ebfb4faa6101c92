package app.net;

/** The map the player is on: its id, the names of the maps, and the zone. */
public class TileMap {

	public static int mapId;

	public static int zoneId;

	public static String[] mapNames = { "" };
}
