package app.net;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.config3.SplashScreen;
import app.net2.ServerSession;

/**
 * The main canvas: screen size, key and pointer state, the current screen, dialog and menu, and
 * the main loop that updates and paints them.
 */
public class MainCanvas extends Canvas implements Runnable, Callback {

	public static int width;

	public static int height;

	public static int halfWidth;

	public static boolean isTouch;

	/** On BlackBerry phones the socket address takes a transport suffix: wifi, or the phone's own. */
	public static boolean useTransportSuffix = String.valueOf(System.getProperty("microedition.platform")).startsWith("RIM");

	public static boolean useMobileData;

	public static boolean[] keyPressed = new boolean[16];

	public static boolean[] keyHold = new boolean[16];

	public static int pointerX;

	public static int pointerY;

	public static boolean isPointerDown;

	public static boolean isPointerClick;

	public static boolean isPointerJustReleased;

	public static GameScreen currentScreen;

	public static Dialog currentDialog;

	public static Menu menu = new Menu();

	public static GameScreen loginScreen;

	public static GameScreen languageScreen;

	public static Image[] frameImages;

	public static int frameImageWidth;

	public static int frameImageHeight;

	public boolean running = true;

	private final GameGraphics graphics = new GameGraphics(null);

	public MainCanvas() {
		setFullScreenMode(true);
		width = getWidth();
		height = getHeight();
		halfWidth = width / 2;
		isTouch = hasPointerEvents() && width >= 240;
		frameImages = new Image[] { GameImages.load("/frame0.png", 9, 9), GameImages.load("/frame1.png", 21, 9) };
		frameImageWidth = frameImages[0].getWidth();
		frameImageHeight = frameImages[0].getHeight();
	}

	public void start() {
		new SplashScreen().switchToMe();
		new Thread(this).start();
	}

	public static GameScreen loginScreen() {
		if (loginScreen == null)
			loginScreen = new ServerSession();
		return loginScreen;
	}

	public static GameScreen languageScreen() {
		if (languageScreen == null)
			languageScreen = new LanguageScreen();
		return languageScreen;
	}

	public void run() {
		while (running) {
			long start = System.currentTimeMillis();
			try {
				update();
			} catch (Exception e) {
				e.printStackTrace();
			}
			repaint();
			serviceRepaints();
			long spent = System.currentTimeMillis() - start;
			try {
				Thread.sleep(spent < 40 ? 50 - spent : 10);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private static void update() {
		GameScreen screen = currentScreen;
		if (screen != null)
			screen.update();
		if (menu.showing)
			menu.updateKey();
		else if (currentDialog != null)
			currentDialog.updateKey();
		else if (currentScreen != null)
			currentScreen.updateKey();
		if (!isPointerDown)
			isPointerClick = false;
		isPointerJustReleased = false;
	}

	protected void paint(Graphics g) {
		graphics.g = g;
		g.setColor(0);
		g.fillRect(0, 0, width, height);
		if (currentScreen != null)
			currentScreen.paint(graphics);
		if (currentDialog != null)
			currentDialog.paint(graphics);
		if (menu.showing)
			menu.paint(graphics);
	}

	protected void sizeChanged(int w, int h) {
		width = w;
		height = h;
		halfWidth = w / 2;
	}

	public static void showDialog(String text, Command left, Command right) {
		currentDialog = new Dialog(text, left, right);
	}

	/** The main listener: 8882 closes the dialog, 8885 leaves the program. */
	public void accept(int id, Object param) {
		if (id == 8882)
			endDialog();
		else if (id == 8885)
			GameMidlet.exit();
	}

	public static void endDialog() {
		currentDialog = null;
	}

	public static void clearKeyPressed() {
		for (int i = 0; i < keyPressed.length; i++)
			keyPressed[i] = false;
	}

	public static void clearKeyHold() {
		for (int i = 0; i < keyHold.length; i++)
			keyHold[i] = false;
	}

	public static boolean isPointerHoldIn(int x, int y, int w, int h) {
		return (isPointerDown || isPointerJustReleased) && pointerX >= x && pointerX <= x + w && pointerY >= y
				&& pointerY <= y + h;
	}

	private int keyIndex(int keyCode) {
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9)
			return keyCode - KEY_NUM0;
		if (keyCode == KEY_STAR)
			return 10;
		if (keyCode == KEY_POUND)
			return 11;
		if (keyCode == -6)
			return 12;
		if (keyCode == -7)
			return 13;
		int action;
		try {
			action = getGameAction(keyCode);
		} catch (IllegalArgumentException e) {
			return -1;
		}
		switch (action) {
		case UP:
			return 2;
		case LEFT:
			return 4;
		case FIRE:
			return 5;
		case RIGHT:
			return 6;
		case DOWN:
			return 8;
		}
		return -1;
	}

	protected void keyPressed(int keyCode) {
		int index = keyIndex(keyCode);
		if (index >= 0) {
			keyPressed[index] = true;
			keyHold[index] = true;
		}
		if (currentScreen != null)
			currentScreen.keyPress(keyCode);
	}

	protected void keyReleased(int keyCode) {
		int index = keyIndex(keyCode);
		if (index >= 0)
			keyHold[index] = false;
	}

	protected void pointerPressed(int x, int y) {
		pointerX = x;
		pointerY = y;
		isPointerDown = true;
		isPointerClick = true;
	}

	protected void pointerDragged(int x, int y) {
		if (Math.abs(x - pointerX) > 4 || Math.abs(y - pointerY) > 4)
			isPointerClick = false;
		pointerX = x;
		pointerY = y;
	}

	protected void pointerReleased(int x, int y) {
		pointerX = x;
		pointerY = y;
		isPointerDown = false;
		isPointerJustReleased = true;
	}
}
