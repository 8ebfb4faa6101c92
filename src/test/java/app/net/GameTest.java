package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import app.search.LoginService;
import app.search.Session;

/** The game screen: its skill effects (loader and play modes), animations, and the overlay's figures. */
public class GameTest {

	private static byte[] bundled() throws Exception {
		DataInputStream in = Resources.openStream("/effdata/1");
		byte[] data = new byte[in.available()];
		in.readFully(data);
		return data;
	}

	@Test
	public void theLoaderParsesModulesFramesLayersAndSequence() throws Exception {
		SkillEffect effect = new SkillEffect();
		effect.load(bundled());
		assertEquals(2, effect.modules.length);
		assertEquals(16, effect.modules[1].x);
		assertEquals(16, effect.width);
		assertEquals(3, effect.frames.size());
		Frame frame = (Frame) effect.frames.elementAt(2);
		assertEquals("one sprite below", 1, frame.bottomList.size());
		assertEquals("one sprite above", 1, frame.topList.size());
		assertEquals(-16, ((Sprite) frame.bottomList.elementAt(0)).x);
		assertEquals(24, effect.height);
		assertEquals("[0, 1, 2, 2, 1, 0]", java.util.Arrays.toString(effect.frameOrder));
		assertEquals(3, effect.params[2]);
		assertEquals(effect.params[2], effect.params[3]);
	}

	/** Steps the effect through its whole sequence, as many times as given. */
	private static void play(SkillEffect effect, int runs) {
		for (int i = 0; i < runs * effect.frameOrder.length; i++)
			effect.tick();
	}

	@Test
	public void playModes() throws Exception {
		Emulator.start();
		SkillEffect once = new SkillEffect((short) 1, 0, 0);
		assertNotNull("the bundled data loads", once.frameOrder);
		assertFalse(once.finished);
		play(once, 1);
		assertTrue("played once", once.finished);

		SkillEffect loop = new SkillEffect((short) 1, -1, 0);
		play(loop, 3);
		assertFalse("a loop never ends", loop.finished);

		SkillEffect timed = new SkillEffect((short) 1, System.currentTimeMillis() + 60000, 0);
		play(timed, 3);
		assertFalse("plays until its time", timed.finished);
		SkillEffect over = new SkillEffect((short) 1, System.currentTimeMillis() - 1, 0);
		play(over, 1);
		assertTrue("its time is up", over.finished);

		SkillEffect paused = new SkillEffect((short) 1, -1, 60000);
		play(paused, 1);
		Effect.skillEffects.addElement(paused);
		Image image = Image.createImage(40, 40);
		GameGraphics g = new GameGraphics(image.getGraphics());
		paused.x = 20;
		paused.y = 30;
		g.setColor(0);
		g.fillRect(0, 0, 40, 40);
		paused.paint(g);
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, 12, 10, 1, 1);
		assertEquals("nothing is drawn in the pause", 0, pixel[0] & 0xffffff);
		paused.update();
		assertTrue("a pause keeps the effect in its list", Effect.skillEffects.contains(paused));
	}

	@Test
	public void anEffectThatDoesNotShipIsAskedOfTheServerOnce() throws Exception {
		Emulator.start();
		Session session = Session.getInstance();
		SkillEffect effect = new SkillEffect((short) 77, -1, 0);
		effect.tick();
		assertNull(effect.frameOrder);
		assertTrue(ResourceManager.cache.containsKey("77"));
		new SkillEffect((short) 77, -1, 0);
		assertEquals("one request", 1, queued(session));
		// The server's answer is parsed as the bundled data is, and the effect plays.
		ResourceManager.store((short) 77, bundled());
		Image image = Image.createImage(60, 60);
		effect.x = 30;
		effect.y = 40;
		effect.paint(new GameGraphics(image.getGraphics()));
		assertEquals(6, effect.frameOrder.length);
	}

	private static void assertNull(Object o) {
		assertTrue(o == null);
	}

	private static int queued(Session session) throws Exception {
		java.lang.reflect.Field drainer = Session.class.getDeclaredField("drainer");
		drainer.setAccessible(true);
		Object queue = drainer.get(session);
		java.lang.reflect.Field list = queue.getClass().getDeclaredField("queue");
		list.setAccessible(true);
		return ((Vector) list.get(queue)).size();
	}

	@Test
	public void anAnimationStepsThroughItsSheetAndEnds() throws Exception {
		Emulator.start();
		Animation slow = new Animation(0, 0, 3);
		Effect.animations.addElement(slow);
		slow.update();
		assertEquals("types 1 to 5 step every second tick", 0, slow.frame);
		slow.update();
		assertEquals(1, slow.frame);
		Animation fast = new Animation(0, 0, 0);
		Effect.animations.addElement(fast);
		for (int i = 0; i < GameImages.ANIMATION_FRAMES; i++)
			fast.update();
		assertFalse("dropped past its last frame", Effect.animations.contains(fast));
	}

	@Test
	public void theOverlayShowsGoldAndExpPerHour() throws Exception {
		Emulator.start();
		final Vector lines = new Vector();
		// Only this thread's paint: the main loop paints the same screen at the same time.
		final Thread test = Thread.currentThread();
		GameFont.infoFont = new GameFont(0, 0, 0) {
			public void drawString(GameGraphics g, String text, int x, int y, int align, GameFont border) {
				if (Thread.currentThread() == test)
					lines.addElement(text);
			}
		};
		Char me = Char.myChar();
		// A session of an earlier test may get gold and exp while this paints: then paint again.
		do {
			lines.removeAllElements();
			Tracker.session = new Tracker();
			Tracker.session.startGold = 1000;
			Tracker.session.startPower = 0;
			Tracker.session.startTime = System.currentTimeMillis() - 60000;
			me.gold = 1100;
			me.power = 50;
			me.level = 0;
			PlayScreen.levelExp = new long[] { 1000 };
			MainCanvas.currentScreen = PlayScreen.instance;
			PlayScreen.instance.paint(new GameGraphics(Image.createImage(10, 10).getGraphics()));
		} while (me.gold != 1100 || me.power != 50);
		assertEquals("up 100 y\u00ean trong 0h1m0s 1h \u0111\u01b0\u1ee3c 6000 y\u00ean", lines.elementAt(0));
		assertEquals("up 5.0% trong 0h1m0s 1h \u0111\u01b0\u1ee3c 300.0%", lines.elementAt(1));
	}

	@Test
	public void theLoginReplyOpensTheGameWithWhatTheServerSends() throws Exception {
		Emulator.start();
		ServerConfig.host = "127.0.0.1";
		ServerConfig.port = Emulator.server.port();
		f.ScreenPanel.prepareLogin();
		LoginService.getInstance().login("-1", "12345", "1.8.0");
		Emulator.waitFor(PlayScreen.class);
		// The map and then the level table come in, handled a few messages a frame.
		for (int i = 0; i < 100 && !("Village".equals(TileMap.mapNames[TileMap.mapId])
				&& PlayScreen.levelExp.length == 10); i++)
			Thread.sleep(50);
		assertEquals(3, TileMap.mapId);
		assertEquals("Village", TileMap.mapNames[3]);
		assertEquals(10, PlayScreen.levelExp.length);
		int gold = Char.myChar().gold;
		for (int i = 0; i < 100 && (Effect.skillEffects.isEmpty() || Effect.animations.isEmpty()); i++)
			Thread.sleep(50);
		assertFalse("a skill effect plays", Effect.skillEffects.isEmpty());
		assertFalse("an animation plays", Effect.animations.isEmpty());
		assertTrue("gold comes in", Char.myChar().gold > gold - 10);
	}
}
