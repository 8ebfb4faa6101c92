package app.net;

import java.util.Vector;

import app.search.ConfigRecord;
import app.search.Packet;

/**
 * The game screen that a login opens: the world around the player, the effect lists of the effect
 * base (skill effects, small animations), the HUD and the soft keys (the menu, and leaving).
 * levelExp[level] is the exp that a level takes.
 */
public class PlayScreen extends GameScreen implements Callback {

	public static final PlayScreen instance = new PlayScreen();

	public static long[] levelExp = { 1 };

	public PlayScreen() {
		leftCommand = new Command(Texts.menu, this, 1, null);
		rightCommand = new Command(Texts.exit, this, 2, null);
	}

	public void update() {
		Camera.follow(Char.myChar());
		step(ClassBase.count);
		step(ClassBase.enabled);
	}

	private static void step(Vector effects) {
		for (int i = effects.size() - 1; i >= 0; i--)
			if (i < effects.size())
				((ClassBase) effects.elementAt(i)).reset();
	}

	public void paint(GameGraphics g) {
		g.setColor(0x2f5a1e);
		g.fillRect(0, 0, MainCanvas.width, MainCanvas.height);
		g.translate(-Camera.x, -Camera.y);
		Char me = Char.myChar();
		g.setColor(0xffff00);
		g.fillRect(me.x - 4, me.y - 12, 8, 12);
		draw(g, ClassBase.count);
		draw(g, ClassBase.enabled);
		super.paint(g);
	}

	private static void draw(GameGraphics g, Vector effects) {
		for (int i = 0; i < effects.size(); i++)
			((ClassBase) effects.elementAt(i)).hasItem(g);
	}

	/** 1 opens the game's menu, 2 leaves the game for the login screen. */
	public void accept(int id, Object param) {
		if (id == 1)
			MainCanvas.menu.setItems(new Vector());
		else if (id == 2) {
			ConfigRecord.state = 0;
			Packet.getInstance().reset();
			MainCanvas.loginScreen().switchToMe();
		}
	}
}
