package app.net;

/** The text input box; while it shows, it takes the soft keys over from the screen. */
public class InputBox {

	private static final InputBox instance = new InputBox();

	public boolean isShowing;

	public Command leftCommand;

	public Command centerCommand;

	public Command rightCommand;

	public static InputBox getInstance() {
		return instance;
	}
}
