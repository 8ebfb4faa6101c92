/*
 * Draws the shared chrome of the game's screens onto a Canvas passed into each static method: the
 * bottom soft-key labels and band, tiled title bars, and filled or outlined frames. Several
 * drawing methods branch on GameScreen.skinEnabled. With it off they draw plain text and solid
 * rectangles; with it on they use images from ImageStore and GameScreen and skip the bottom band.
 * Colours and the band height live in static int fields set by initConstants(), and a set of
 * static strings is built by initClass(); the static initializer runs initClass() once on load.
 * resetState() and clears() zero or null that state, and drawing after them uses colour 0 and a
 * zero-height band until initClass() runs again.
 */
package app.scheduler;

import javax.microedition.lcdui.Image;

import app.net.GameFont;
import app.net.Static;

/**
 * 画面描画クラス.
 * <pre>
 * 各画面で共通に使う枠・ソフトキー・タイトル枠の描画を行う。
 * </pre>
 *
 */
public final class UiPainter {
	/** fillPrimary()で使う色 */
	public static int account;

	/** fillSecondary()で使う色 */
	public static int password;

	/**
	 * count, label and enabled are set by initConstants() and zeroed by resetState() and clears(),
	 * but no method in this class reads them.
	 */
	public static int count;

	public static int label;

	public static int enabled;

	/** 画面下部の帯の高さ */
	public static int buffer;

	/**
	 * This and each String field below gets a freshly built String in initClass() and is set to
	 * null by clears(); none is read inside this class, and since each call makes new objects,
	 * callers should compare them with equals() rather than ==.
	 */
	public static String count2;

	public static String offset;

	public static String limit4;

	public static String currentIndex;

	public static String bestIndex;

	public static String connected;

	public static String animType;

	public static String retryCount;

	public static String count3;

	public static String active2;

	public static String closeThread;

	public static String ready;

	public static String Printer;

	public static String itemShuriken;

	public static String SlotSentinel;

	public static String itemTone;

	public static String host;

	public static String deadline2;

	public static String seed;

	public static String hint;

	public static String caption;

	public static String itemTekkan;

	public static String hirosakiName;

	public static String harunaName;

	public static String domain;

	static {
		// Runs when the class loads, so the colours and strings are set before any drawing method
		// is first called. clears() undoes this, and nothing shown sets them again except calling
		// initClass().
		Static.regClass(6);
		initClass();
	}


	/**
	 * 色などの初期化処理
	 *
	 */
	public static void initConstants() {
		// account is the fill for drawFrame() and fillPrimary(), and password is the fill for
		// fillSecondary(); the other three colours are not read here.
		account = 0x642200;
		password = 0x923200;
		count = 0x3C1400;
		label = 0xE84F00;
		enabled = 0xFFFFFF;
		// buffer is the pixel height of the band drawBackground() paints at the bottom of the
		// screen; see the worked example there.
		buffer = 24;
	}


	/**
	 * 画面下部のソフトキー（左・中央・右）を描画する。
	 *
	 * @param g
	 *            描画コンテキスト
	 * @param t1
	 *            左のソフトキー
	 * @param t2
	 *            中央のソフトキー
	 * @param t3
	 *            右のソフトキー
	 */
	public static void drawSprite(Canvas g, Tile t1, Tile t2, Tile t3) {

		// The skinned look uses GameFont.altFont and the plain one GameFont.defaultFont, and shift
		// moves the text down by 3 or 1 pixels. Example: with GameScreen.height 320 and
		// SoftKeyBar.height 24, text y is 320 - 24 + 4 + 1 = 301 in plain mode and 303 when
		// skinned.
		GameFont font = GameScreen.skinEnabled ? GameFont.altFont : GameFont.defaultFont;
		int shift = GameScreen.skinEnabled ? 3 : 1;

		// Plain mode places the left key at x 5, the centre key at GameScreen.centerX and the
		// right key 5 pixels from the right edge, each with its own anchor value; a null tile
		// draws nothing.
		if (!GameScreen.skinEnabled) {
			if (t1 != null) {
				font.drawString(g, t1.text, 5, GameScreen.height - SoftKeyBar.height + 4 + shift, 0);
			}

			if (t2 != null) {
				font.drawString(g, t2.text, GameScreen.centerX, GameScreen.height - SoftKeyBar.height + 4 + shift, 2);
			}

			if (t3 != null) {
				// A right key with an icon shows only the image, 11 pixels above the bottom edge,
				// and its text is not drawn.
				if (t3.icon != null) {
					g.drawImage(t3.icon, GameScreen.width - 5, GameScreen.height - 11, 10);
				} else {
					font.drawString(g, t3.text, GameScreen.width - 5, GameScreen.height - SoftKeyBar.height + 4 + shift, 1);
				}
			}

		} else {
			if (t1 != null) {
				// Skinned mode skips any key whose text measures zero pixels wide, so an empty
				// label draws neither button image nor text.
				if (font.stringWidth(t1.text) > 0) {
					// A tile with value and count both above zero draws itself through Tile.paint
					// and the button image is skipped; otherwise the button background and centred
					// label are drawn here.
					if (t1.value > 0 && t1.count > 0) {
						t1.paint(g);
					} else {
						// 押下中のキーは押下用の画像で描く
						if (SoftKeyBar.pressedIndex == 0) {
							g.drawImage(ImageStore.softKeyPressedImage, 1, GameScreen.height - SoftKeyBar.height + 1, 0);
						} else {
							g.drawImage(ImageStore.softKeyImage, 1, GameScreen.height - SoftKeyBar.height + 1, 0);
						}
						// The label is centred at x 35, 34 pixels right of the image drawn at x 1;
						// the centre and right keys keep a similar pairing, with images at centerX
						// - 35 and width - 71.
						font.drawString(g, t1.text, 35, GameScreen.height - SoftKeyBar.height + 4 + shift, 2);
					}
				}
			}

			if (t2 != null) {
				if (font.stringWidth(t2.text) > 0) {
					if (t2.value > 0 && t2.count > 0) {
						t2.paint(g);
					} else {
						// SoftKeyBar.pressedIndex picks which slot shows
						// ImageStore.softKeyPressedImage: 0 is left, 1 is centre and 2 is right,
						// and any other value leaves all three unpressed.
						if (SoftKeyBar.pressedIndex == 1) {
							g.drawImage(ImageStore.softKeyPressedImage, GameScreen.centerX - 35,
									GameScreen.height - SoftKeyBar.height + 1, 0);
						} else {
							g.drawImage(ImageStore.softKeyImage, GameScreen.centerX - 35,
									GameScreen.height - SoftKeyBar.height + 1, 0);
						}
						font.drawString(g, t2.text, GameScreen.centerX, GameScreen.height - SoftKeyBar.height + 4 + shift, 2);
					}
				}
			}

			if (t3 != null) {
				if (font.stringWidth(t3.text) > 0) {
					if (t3.value > 0 && t3.count > 0) {
						t3.paint(g);
					} else {
						if (SoftKeyBar.pressedIndex == 2) {
							g.drawImage(ImageStore.softKeyPressedImage, GameScreen.width - 71,
									GameScreen.height - SoftKeyBar.height + 1, 0);
						} else {
							g.drawImage(ImageStore.softKeyImage, GameScreen.width - 71,
									GameScreen.height - SoftKeyBar.height + 1, 0);
						}
						// Example: with GameScreen.width 240 the right button image starts at x
						// 169 and its label is centred at x 205.
						font.drawString(g, t3.text, GameScreen.width - 35, GameScreen.height - SoftKeyBar.height + 4 + shift, 2);
					}
				}
			}
		}
	}

	/**
	 * 画面下部の帯を描画する
	 *
	 * @param g
	 *            描画コンテキスト
	 */
	public static void drawBackground(Canvas g) {

		// The band is drawn only in plain mode, and skinned screens get nothing here. Example with
		// height 320 and buffer 24: black covers 25 rows from y 296, reaching one row past 320,
		// and the grey rule is the single row at y 297. With buffer 0 after resetState() or
		// clears(), both rectangles begin at y 320 or below.
		if (!GameScreen.skinEnabled) {
			g.setColor(0x000000);
			g.fillRect(0, GameScreen.height - buffer, GameScreen.width, buffer + 1);
			g.setColor(0x888888);
			g.fillRect(0, GameScreen.height - (buffer - 1), GameScreen.width, 1);
		}
	}

	/**
	 * タイトル枠の描画を行う<br>
	 *
	 * @param g
	 *            描画コンテキスト
	 * @param isNight
	 *            trueの場合：別の絵柄で描画する
	 * @param x
	 *            x座標
	 * @param y
	 *            y座標
	 * @param width
	 *            幅
	 * @param height
	 *            高さ
	 * @param textX
	 *            テキストのx座標
	 * @param textY
	 *            テキストのy座標
	 * @param text
	 *            テキスト
	 */
	public static void drawTitleBox(Canvas g, boolean isNight, int x, int y, int width, int height,
			int textX, int textY, String text) {

		// The day look takes its left cap, middle and right cap from rows 0, 27 and 54 of
		// titleBoxImage, and the night look from rows 81, 108 and 135; each piece is 29 by 27
		// pixels.
		g.setColor(0x000000);

		if (isNight) {
			g.drawRegion(ImageStore.titleBoxImage, 0, 81, 29, 27, 0, x, y, 0);
			g.drawRegion(ImageStore.titleBoxImage, 0, 135, 29, 27, 0, x + width - 29, y, 0);
			g.drawRegion(ImageStore.titleBoxImage, 0, 108, 29, 27, 0, x + width - 58, y, 0);
			// The loop lays (width - 58) / 29 middle pieces starting at x + 29, and the fixed
			// middle piece at x + width - 58 covers any remainder. Example: width 150 gives 3
			// pieces at offsets 29, 58 and 87 ending at 116, the fixed piece at 92 overlaps to
			// 121, and the right cap fills 121 to 150. Widths under 87 draw no loop piece.
			for (int j = 0; j < (width - 58) / 29; j++) {
				g.drawRegion(ImageStore.titleBoxImage, 0, 108, 29, 27, 0, x + 29 + j * 29, y, 0);
			}
		} else {
			g.drawRegion(ImageStore.titleBoxImage, 0, 0, 29, 27, 0, x, y, 0);
			g.drawRegion(ImageStore.titleBoxImage, 0, 54, 29, 27, 0, x + width - 29, y, 0);
			g.drawRegion(ImageStore.titleBoxImage, 0, 27, 29, 27, 0, x + width - 58, y, 0);
			for (int j = 0; j < (width - 58) / 29; j++) {
				g.drawRegion(ImageStore.titleBoxImage, 0, 27, 29, 27, 0, x + 29 + j * 29, y, 0);
			}
		}

		// The clip keeps the text inside the box, inset 3 pixels on the left and 1 on top. It is
		// not restored here, so the caller's later drawing on g stays clipped until it sets a new
		// clip.
		g.setClip(x + 3, y + 1, width - 4, height - 4);
		GameFont.defaultFont.drawString(g, text, textX, textY, 0);
	}

	/**
	 * タイトル枠の描画を行う<br>
	 *
	 * @param g
	 *            描画コンテキスト
	 * @param isNight
	 *            trueの場合：別の絵柄で描画する
	 * @param x
	 *            x座標
	 * @param y
	 *            y座標
	 * @param width
	 *            幅
	 * @param textX
	 *            テキストのx座標
	 * @param textY
	 *            テキストのy座標
	 * @param text
	 *            テキスト
	 */
	public static void drawTitleBox(Canvas g, boolean isNight, int x, int y, int width, int textX,
			int textY, String text) {

		// Same tiling as the overload that takes a height, but with no clip, so long text can run
		// past the 27-pixel bar.
		g.setColor(0x000000);

		if (isNight) {
			g.drawRegion(ImageStore.titleBoxImage, 0, 81, 29, 27, 0, x, y, 0);
			g.drawRegion(ImageStore.titleBoxImage, 0, 135, 29, 27, 0, x + width - 29, y, 0);
			g.drawRegion(ImageStore.titleBoxImage, 0, 108, 29, 27, 0, x + width - 58, y, 0);
			for (int j = 0; j < (width - 58) / 29; j++) {
				g.drawRegion(ImageStore.titleBoxImage, 0, 108, 29, 27, 0, x + 29 + j * 29, y, 0);
			}
		} else {
			g.drawRegion(ImageStore.titleBoxImage, 0, 0, 29, 27, 0, x, y, 0);
			g.drawRegion(ImageStore.titleBoxImage, 0, 54, 29, 27, 0, x + width - 29, y, 0);
			g.drawRegion(ImageStore.titleBoxImage, 0, 27, 29, 27, 0, x + width - 58, y, 0);
			for (int j = 0; j < (width - 58) / 29; j++) {
				g.drawRegion(ImageStore.titleBoxImage, 0, 27, 29, 27, 0, x + 29 + j * 29, y, 0);
			}
		}
		GameFont.defaultFont.drawString(g, text, textX, textY, 0);
	}

	/**
	 * 枠を描画し、その中に文字列を中央揃えで1行ずつ描画する<br>
	 *
	 * @param g
	 *            描画コンテキスト
	 * @param x
	 *            x座標
	 * @param y
	 *            y座標
	 * @param width
	 *            幅
	 * @param height
	 *            高さ
	 * @param text
	 *            テキスト
	 * @param image
	 *            画像（使用しない）
	 */
	public static void drawMenu(Canvas g, int x, int y, int width, int height, String[] text, Image image) {
		// The frame is drawn first so the text lands on its fill.
		drawFrame(x, y, width, height, g);
		// The first line sits at y + 20 minus the font height, and each later line one font height
		// lower; with a 12-pixel font, lines land at y + 8, y + 20 and y + 32. An empty array
		// draws only the frame.
		int locale = y + 20 - GameFont.defaultFont.getHeight();
		for (int i = 0; i < text.length; i++) {
			GameFont.defaultFont.drawString(g, text[i], x + width / 2, locale, 2);
			locale += GameFont.defaultFont.getHeight();
		}
	}

	/**
	 * 塗りつぶした枠の描画を行う<br>
	 *
	 * @param x
	 *            x座標
	 * @param y
	 *            y座標
	 * @param width
	 *            幅
	 * @param height
	 *            高さ
	 * @param g
	 *            描画コンテキスト
	 */
	public static void drawFrame(int x, int y, int width, int height, Canvas g) {
		// The fill goes first so the three outlines painted next stay visible: black 2 pixels
		// outside the box, light grey 1 pixel outside, and dark grey on the box's own edge.
		g.setColor(account);
		g.fillRect(x, y, width, height);
		g.setColor(0x000000);
		g.drawRect(x - 2, y - 2, width + 3, height + 3);
		g.setColor(0xD4D4D4);
		g.drawRect(x - 1, y - 1, width + 1, height + 1);
		g.setColor(0x574949);
		g.drawRect(x, y, width - 1, height - 1);
		// cornerImages[0] is drawn at the top-left as it is, and through drawRegion with transform
		// values 2, 1 and 3 at the other three corners, each placed 4 pixels out from the sides
		// and 3 from the top or bottom; cornerImages[1] is centred above the top edge.
		if (GameScreen.skinEnabled) {
			// 四隅と上辺中央の飾り画像
			g.drawImage(GameScreen.cornerImages[0], x - 4, y - 3, 20);
			g.drawRegion(GameScreen.cornerImages[0], 0, 0, GameScreen.cornerWidth, GameScreen.cornerHeight, 2,
					x + width + 4, y - 3, Anchors.topRight);
			g.drawRegion(GameScreen.cornerImages[0], 0, 0, GameScreen.cornerWidth, GameScreen.cornerHeight, 1,
					x - 4, y + height + 3, Anchors.bottomLeft);
			g.drawRegion(GameScreen.cornerImages[0], 0, 0, GameScreen.cornerWidth, GameScreen.cornerHeight, 3,
					x + width + 4, y + height + 3, Anchors.bottomRight);
			g.drawImage(GameScreen.cornerImages[1], x + width / 2, y - 4, Anchors.header);
		}
	}

	/**
	 * 枠線のみの描画を行う<br>
	 *
	 * @param x
	 *            x座標
	 * @param y
	 *            y座標
	 * @param width
	 *            幅
	 * @param height
	 *            高さ
	 * @param g
	 *            描画コンテキスト
	 */
	public static void drawOutline(int x, int y, int width, int height, Canvas g) {
		// Identical to drawFrame without the fill, so whatever is already inside the rectangle
		// shows through.
		g.setColor(0x000000);
		g.drawRect(x - 2, y - 2, width + 3, height + 3);
		g.setColor(0xD4D4D4);
		g.drawRect(x - 1, y - 1, width + 1, height + 1);
		g.setColor(0x574949);
		g.drawRect(x, y, width - 1, height - 1);
		if (GameScreen.skinEnabled) {
			// 四隅と上辺中央の飾り画像
			g.drawImage(GameScreen.cornerImages[0], x - 4, y - 3, 20);
			g.drawRegion(GameScreen.cornerImages[0], 0, 0, GameScreen.cornerWidth, GameScreen.cornerHeight, 2,
					x + width + 4, y - 3, Anchors.topRight);
			g.drawRegion(GameScreen.cornerImages[0], 0, 0, GameScreen.cornerWidth, GameScreen.cornerHeight, 1,
					x - 4, y + height + 3, Anchors.bottomLeft);
			g.drawRegion(GameScreen.cornerImages[0], 0, 0, GameScreen.cornerWidth, GameScreen.cornerHeight, 3,
					x + width + 4, y + height + 3, Anchors.bottomRight);
			g.drawImage(GameScreen.cornerImages[1], x + width / 2, y - 4, Anchors.header);
		}
	}

	/**
	 * accountの色で矩形を塗りつぶす
	 *
	 */
	public static void fillPrimary(int x, int y, int width, int height, Canvas g) {
		// After resetState() or clears() account is 0, so this fills with that value until
		// initConstants() runs again.
		g.setColor(account);
		g.fillRect(x, y, width, height);
	}

	/**
	 * passwordの色で矩形を塗りつぶす
	 *
	 */
	public static void fillSecondary(int x, int y, int width, int height, Canvas g) {
		// Same as fillPrimary but with password, which is likewise 0 after resetState() or
		// clears().
		g.setColor(password);
		g.fillRect(x, y, width, height);
	}

	/**
	 * 色などの値を0に戻す
	 *
	 */
	public static void resetState() {
		// Only the int fields are reset; the strings from initClass() stay set, unlike in
		// clears().
		account = 0;
		password = 0;
		count = 0;
		label = 0;
		enabled = 0;
		buffer = 0;
	}


	/**
	 * 静的な値の初期化処理
	 *
	 */
	public static void initClass() {
		// Tracer.trace(0) runs before anything is assigned; the colours come next, then every
		// String field is rebuilt as a new object on each call.
		Tracer.trace(0);
		initConstants();
		count2 = new String(new char[] { 's', 'r', 'v', '1', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		offset = new String(new char[] { 's', 'r', 'v', '2', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		limit4 = new String(new char[] { 's', 'r', 'v', '2', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		currentIndex = new String(new char[] { 's', 'r', 'v', '4', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm',
				'p', 'l', 'e' });
		bestIndex = new String(new char[] { 's', 'r', 'v', '3', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		connected = new String(new char[] { 's', 'r', 'v', '5', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		animType = new String(new char[] { 's', 'r', 'v', '5', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		retryCount = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '0' });
		count3 = new String(new char[] { 's', 'r', 'v', '7', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		active2 = new String(new char[] { 's', 'r', 'v', '9', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		hint = new String(new char[] { 's', 'r', 'v', '6', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l',
				'e' });
		caption = new String(new char[] { 's', 'r', 'v', '8', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p',
				'l', 'e' });
		Printer = new String(new char[] { 'B', 'o', 'k', 'k', 'e', 'n' });
		itemShuriken = new String(new char[] { 'S', 'h', 'u', 'r', 'i', 'k', 'e', 'n' });
		SlotSentinel = new String(new char[] { 'T', 'e', 's', 's', 'e', 'n' });
		closeThread = new String(new char[] { 'K', 'u', 'n', 'a', 'i' });
		ready = new String(new char[] { 'K', 'a', 't', 'a', 'n', 'a' });
		itemTone = new String(new char[] { 'T', 'o', 'n', 'e' });
		host = new String(new char[] { 'S', 'a', 'n', 'z', 'u' });
		deadline2 = new String(new char[] { 'S', 'e', 'n', 's', 'h', 'a' });
		seed = new String(new char[] { 'F', 'u', 'k', 'i', 'y', 'a' });
		itemTekkan = new String(new char[] { 'T', 'e', 'k', 'k', 'a', 'n' });
		hirosakiName = new String(new char[] { 'H', 'i', 'r', 'o', 's', 'a', 'k', 'i' });
		harunaName = new String(new char[] { 'H', 'a', 'r', 'u', 'n', 'a' });
		domain = new String(new char[] { 'p', 'o', 'r', 't', 'a', 'l', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e' });
	}

	/**
	 * null化
	 *
	 */
	public static void clears() {
		// Besides zeroing the same ints as resetState(), every String field built in initClass()
		// is set to null, so any reader must handle null until initClass() runs again.
		account = 0;
		password = 0;
		count = 0;
		label = 0;
		enabled = 0;
		buffer = 0;
		count2 = null;
		offset = null;
		limit4 = null;
		currentIndex = null;
		bestIndex = null;
		connected = null;
		animType = null;
		retryCount = null;
		count3 = null;
		active2 = null;
		closeThread = null;
		ready = null;
		Printer = null;
		itemShuriken = null;
		SlotSentinel = null;
		itemTone = null;
		host = null;
		deadline2 = null;
		seed = null;
		hint = null;
		caption = null;
		itemTekkan = null;
		hirosakiName = null;
		harunaName = null;
		domain = null;
	}
}
