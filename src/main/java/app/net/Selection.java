package app.net;

/** The slot of the map object's menu that was picked last. */
public class Selection {

	public static int current = -1;

	static int picked = -1;

	public static void update() {
		current = picked;
	}
}
