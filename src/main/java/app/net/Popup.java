package app.net;

/** The popup message that shows over the screen, closed by its OK command. */
public class Popup {

	public static Popup current;

	public Command okCommand;
}
