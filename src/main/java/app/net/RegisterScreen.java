package app.net;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * The new account: the name and password typed here wait on the login screen as its pending
 * account until a login with the saved account takes them over.
 */
public class RegisterScreen extends GameScreen implements CommandListener {

	public static final RegisterScreen instance = new RegisterScreen();

	public final Form form = new Form(Texts.newAccount);

	public final TextField name = new TextField(Texts.account, "", 20, TextField.ANY);

	public final TextField password = new TextField(Texts.password, "", 20, TextField.PASSWORD);

	public final javax.microedition.lcdui.Command ok = new javax.microedition.lcdui.Command(Texts.ok,
			javax.microedition.lcdui.Command.OK, 1);

	private RegisterScreen() {
		form.append(name);
		form.append(password);
		form.addCommand(ok);
		form.addCommand(new javax.microedition.lcdui.Command(Texts.cancel, javax.microedition.lcdui.Command.BACK, 2));
		form.setCommandListener(this);
	}

	public void switchToMe() {
		super.switchToMe();
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
		if (c == ok && name.getString().length() > 0) {
			f.ScreenPanel.pendingAccount = name.getString();
			f.ScreenPanel.pendingPassword = password.getString();
		}
		Display.getDisplay(GameMidlet.instance).setCurrent(GameMidlet.canvas);
		MainCanvas.loginScreen().switchToMe();
	}
}
