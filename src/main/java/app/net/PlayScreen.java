package app.net;

import java.util.Vector;

import app.search.MessageHandler;
import app.search.Session;
import app.search.MapPoint;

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
		Player.step();
		for (int i = 0; i < Game.items.size(); i++)
			move((MapItem) Game.items.elementAt(i));
		Camera.follow(Char.myChar());
		step(Effect.skillEffects);
		step(Effect.animations);
	}

	/**
	 * A dropped item set moving (state 2) goes a step toward its target each frame; the steps
	 * are a quarter of the distance, so it is there in four.
	 */
	static void move(MapItem item) {
		if (item.state != 2)
			return;
		item.x += item.stepX;
		item.y += item.stepY;
		if ((item.targetX - item.x) * item.stepX <= 0
				&& (item.targetY - item.y) * item.stepY <= 0) {
			item.x = item.targetX;
			item.y = item.targetY;
			item.state = 1;
		}
	}

	private static void step(Vector effects) {
		for (int i = effects.size() - 1; i >= 0; i--)
			if (i < effects.size())
				((Effect) effects.elementAt(i)).update();
	}

	public void paint(GameGraphics g) {
		g.setColor(0x2f5a1e);
		g.fillRect(0, 0, MainCanvas.width, MainCanvas.height);
		g.translate(-Camera.x, -Camera.y);
		for (int i = 0; i < Game.points.size(); i++) {
			MapPoint point = (MapPoint) Game.points.elementAt(i);
			if (point.isVisible()) {
				g.setColor(0x3060ff);
				g.drawRect(point.x - 3, point.y - 3, 6, 6);
			}
		}
		for (int i = 0; i < Game.items.size(); i++) {
			MapItem item = (MapItem) Game.items.elementAt(i);
			g.setColor(0xff8000);
			g.fillRect(item.x - 2, item.y - 2, 5, 5);
		}
		for (int i = 0; i < Game.entities.size(); i++) {
			Entity entity = (Entity) Game.entities.elementAt(i);
			g.setColor(0xff4040);
			g.fillRect(entity.x - 4, entity.y - 12, 8, 12);
		}
		Char me = Char.myChar();
		g.setColor(0xffff00);
		g.fillRect(me.x - 4, me.y - 12, 8, 12);
		draw(g, Effect.skillEffects);
		draw(g, Effect.animations);
		super.paint(g);
	}

	private static void draw(GameGraphics g, Vector effects) {
		for (int i = 0; i < effects.size(); i++)
			((Effect) effects.elementAt(i)).paint(g);
	}

	/** 1 opens the menu of the map's object, 2 leaves the game for the login screen. */
	public void accept(int id, Object param) {
		if (id == 1 && Game.getMenu() != null)
			Game.getMenu().show();
		else if (id == 2) {
			MessageHandler.state = 0;
			Session.getInstance().reset();
			MainCanvas.loginScreen().switchToMe();
		}
	}
}
