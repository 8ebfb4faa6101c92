package app.net;

/** An object of the map (a character that is not a player): its id, type and position. */
public class Entity {

	public short id;

	public byte type;

	public int x;

	public int y;

	public Entity(short id, byte type, int x, int y) {
		this.id = id;
		this.type = type;
		this.x = x;
		this.y = y;
	}
}
