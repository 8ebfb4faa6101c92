package app.net;

/** The switch that a menu pick reads when it ends (ClampedRunner): on, the screen is brought up to date at once. */
public class Trace {

	private static final Trace instance = new Trace();

	public boolean enabled = true;

	public static Trace getInstance() {
		return instance;
	}
}
