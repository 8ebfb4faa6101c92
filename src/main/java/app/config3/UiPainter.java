/*
 * Draws the game's screen furniture: the soft-key bar along the bottom edge, tiled text panels,
 * and framed menu boxes. Those are drawn onto a Printer, using colours and sizes held in static
 * fields. The static initializer calls Static.regClass, then initClass, which sets those colours
 * and sizes and builds every string field from a char array. Most drawing methods check
 * Registry.enabled to choose between a plain look and one built from images in Images and
 * Registry. reset and clears zero the shared fields, so drawing after them uses colour 0 and a bar
 * height of 0 until initClass runs again.
 */
package app.config3;

import javax.microedition.lcdui.Image;

import app.config2.Tracer;
import app.net.GameFont;
import app.net.Static;

public final class UiPainter
{
	/**
	 * The five int fields below hold 0xRRGGBB colours set by initConstants. account fills
	 * drawOutline and drawInset boxes, and password fills drawSimple boxes.
	 */
	public static int   account;
	public static int   password;
	public static int   count;
	public static int   label;
	public static int   enabled;
	/**
	 * Height in pixels of the bottom bar that resetCanvas paints. It is 24 after initConstants and
	 * 0 after reset or clears.
	 */
	public static int   buffer;
	/**
	 * Each string field below is built from a char array in initClass and set back to null by
	 * clears.
	 */
	public static String count2;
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
	public static String server8;
	public static String itemShuriken;
	public static String SlotSentinel;
	public static String itemTone;
	public static String host;
	public static String deadline2;
	public static String seed;
	public static String lastCallTime;
	public static String configString7;
	public static String typeTag;
	public static String nameI;
	public static String nameK;
	public static String nameL;
	public static String setting02;
	static
	{
		// regClass runs before initClass, so it happens before any field of this class is filled.
		Static.regClass(6);
		initClass();
	}

	/**
	 * Sets only the int fields. The strings are filled afterwards by initClass.
	 */
	public static void initConstants()
	{
		account = 0x642200;
		password = 0x923200;
		count = 0x3C1400;
		label = 0xE84F00;
		enabled = 0xFFFFFF;
		buffer = 24;
	}

	/**
	 * Draws up to three soft-key labels (left, middle, right) along the bottom bar. A null slot is
	 * skipped. The enabled look switches to the alternate font and moves text 3 pixels below the
	 * bar's top inset instead of 1.
	 */
	public static void drawFrame(Printer g, Slot slot1, Slot slot2, Slot slot3)
	{
		GameFont font = Registry.enabled ? GameFont.altFont : GameFont.defaultFont;
		int i = Registry.enabled ? 3 : 1;
		// Plain look: only text is drawn, at x 5, at the screen centre and at 5 pixels from the
		// right edge. Each sits at CommandBar.barHeight above the bottom, plus 4, plus i.
		if(!Registry.enabled)
		{
			if(slot1 != null)
				font.drawString(g, slot1.text, 5, Registry.screenHeight - CommandBar.barHeight + 4 + i, 0);
			if(slot2 != null)
				font.drawString(g, slot2.text, Registry.halfWidth, Registry.screenHeight - CommandBar.barHeight + 4 + i, 2);
			if(slot3 != null)
			{
				// A right slot with an icon draws the icon in place of its text, 11 pixels above
				// the bottom edge.
				if(slot3.icon != null)
					g.drawImage(slot3.icon, Registry.screenWidth - 5, Registry.screenHeight - 11, 10);
				else
					font.drawString(g, slot3.text, Registry.screenWidth - 5, Registry.screenHeight - CommandBar.barHeight + 4 + i, 1);
			}
		}
		else
		{
			// slots with their own size paint themselves, the rest get a button image and a centred label
			if(slot1 != null && font.getWidth(slot1.text) > 0)
			{
				// Enabled look: a slot whose text has zero width is skipped. A slot with positive
				// count and buffer draws itself through paint instead of the button image.
				if(slot1.count > 0 && slot1.buffer > 0)
					slot1.paint(g);
				else
				{
					// The button at position 0 uses the selected image when
					// CommandBar.selectedIndex is 0. Positions 1 and 2 below compare against 1 and
					// 2 in the same way.
					if(CommandBar.selectedIndex == 0)
						g.drawImage(Images.buttonSelected, 1, Registry.screenHeight - CommandBar.barHeight + 1, 0);
					else
						g.drawImage(Images.buttonNormal, 1, Registry.screenHeight - CommandBar.barHeight + 1, 0);
					font.drawString(g, slot1.text, 35, Registry.screenHeight - CommandBar.barHeight + 4 + i, 2);
				}
			}
			if(slot2 != null && font.getWidth(slot2.text) > 0)
			{
				if(slot2.count > 0 && slot2.buffer > 0)
					slot2.paint(g);
				else
				{
					if(CommandBar.selectedIndex == 1)
						g.drawImage(Images.buttonSelected, Registry.halfWidth - 35, Registry.screenHeight - CommandBar.barHeight + 1, 0);
					else
						g.drawImage(Images.buttonNormal, Registry.halfWidth - 35, Registry.screenHeight - CommandBar.barHeight + 1, 0);
					font.drawString(g, slot2.text, Registry.halfWidth, Registry.screenHeight - CommandBar.barHeight + 4 + i, 2);
				}
			}
			if(slot3 != null && font.getWidth(slot3.text) > 0)
			{
				if(slot3.count > 0 && slot3.buffer > 0)
					slot3.paint(g);
				else
				{
					// The right button starts 71 pixels from the right edge, and its label sits 36
					// pixels further right. For example, at screenWidth 240 the button is drawn at
					// x 169 and the text at x 205.
					if(CommandBar.selectedIndex == 2)
						g.drawImage(Images.buttonSelected, Registry.screenWidth - 71, Registry.screenHeight - CommandBar.barHeight + 1, 0);
					else
						g.drawImage(Images.buttonNormal, Registry.screenWidth - 71, Registry.screenHeight - CommandBar.barHeight + 1, 0);
					font.drawString(g, slot3.text, Registry.screenWidth - 35, Registry.screenHeight - CommandBar.barHeight + 4 + i, 2);
				}
			}
		}
	}

	/**
	 * Only the plain look gets a bar. It is a black strip buffer+1 rows tall, starting buffer rows
	 * above the bottom, with a one-pixel grey line one row lower. For example, with buffer 24 the
	 * strip starts at screenHeight-24 and the line is at screenHeight-23.
	 */
	public static void resetCanvas(Printer g)
	{
		if(!Registry.enabled)
		{
			g.setColor(0);
			g.fillRect(0, Registry.screenHeight - buffer, Registry.screenWidth, buffer + 1);
			g.setColor( 0x888888);
			g.fillRect(0, Registry.screenHeight - (buffer - 1), Registry.screenWidth, 1);
		}
	}

	/**
	 * Draws a one-row panel of 29x27 tiles of width k at (i, j), then writes s at (i1, j1) in the
	 * default font. flag chooses the tile set: source rows at y 81, 108 and 135 when true, and y
	 * 0, 27 and 54 when false.
	 */
	public static void drawPanel(Printer g, boolean flag, int i, int j, int k, int l, int i1, int j1, String s)
	{
		g.setColor(0);
		// the panel is built from 29x27 tiles: left end, right end and repeated middle pieces
		if(flag)
		{
			g.drawRegion(Images.panelTiles, 0, 81, 29, 27, 0, i, j, 0);
			g.drawRegion(Images.panelTiles, 0, 135, 29, 27, 0, i + k - 29, j, 0);
			g.drawRegion(Images.panelTiles, 0, 108, 29, 27, 0, (i + k) - 58, j, 0);
			// The middle pieces fill from i+29 onward, one per 29 pixels of (k-58). For example, k
			// = 100 gives one loop tile at i+29, with the fixed middle piece at i+42 and the right
			// end at i+71.
			for(int i2 = 0; i2 < (k - 58) / 29; i2++)
				g.drawRegion(Images.panelTiles, 0, 108, 29, 27, 0, i + 29 + i2 * 29, j, 0);

		}
		else
		{
			g.drawRegion(Images.panelTiles, 0, 0, 29, 27, 0, i, j, 0);
			g.drawRegion(Images.panelTiles, 0, 54, 29, 27, 0, (i + k) - 29, j, 0);
			g.drawRegion(Images.panelTiles, 0, 27, 29, 27, 0, (i + k) - 58, j, 0);
			for(int j2 = 0; j2 < (k - 58) / 29; j2++)
				g.drawRegion(Images.panelTiles, 0, 27, 29, 27, 0, i + 29 + j2 * 29, j, 0);

		}
		// The clip insets the text 3 pixels from the left and 1 from the top. It uses l only here,
		// as the clip height, and it stays set on g after this method returns.
		g.setClip(i + 3, j + 1, k - 4, l - 4);
		GameFont.defaultFont.drawString(g, s, i1, j1, 0);
	}

	/**
	 * Same tiling as drawPanel, but no clip is set, so s at (l, i1) can draw outside the panel.
	 */
	public static void drawBox(Printer g, boolean flag, int i, int j, int k, int l, int i1, String s)
	{
		g.setColor(0);
		if(flag)
		{
			g.drawRegion(Images.panelTiles, 0, 81, 29, 27, 0, i, j, 0);
			g.drawRegion(Images.panelTiles, 0, 135, 29, 27, 0, (i + k) - 29, j, 0);
			g.drawRegion(Images.panelTiles, 0, 108, 29, 27, 0, (i + k) - 58, j, 0);
			for(int j1 = 0; j1 < (k - 58) / 29; j1++)
				g.drawRegion(Images.panelTiles, 0, 108, 29, 27, 0, i + 29 + j1 * 29, j, 0);

		}
		else
		{
			g.drawRegion(Images.panelTiles, 0, 0, 29, 27, 0, i, j, 0);
			g.drawRegion(Images.panelTiles, 0, 54, 29, 27, 0, (i + k) - 29, j, 0);
			g.drawRegion(Images.panelTiles, 0, 27, 29, 27, 0, (i + k) - 58, j, 0);
			for(int k1 = 0; k1 < (k - 58) / 29; k1++)
				g.drawRegion(Images.panelTiles, 0, 27, 29, 27, 0, i + 29 + k1 * 29, j, 0);

		}
		GameFont.defaultFont.drawString(g, s, l, i1, 0);
	}

	/**
	 * Draws an outlined box and then writes each string of as on its own line, centred on i + k/2.
	 */
	public static void drawMenu(Printer g, int i, int j, int k, int l, String as[], Image image)
	{
		drawOutline(i, j, k, l, g);
		// The first baseline is 20 pixels below j, less one font height, and each later line moves
		// down one font height. For example, with height 10 the lines are at j+10, j+20 and so on.
		int i1 = (j + 20) - GameFont.defaultFont.getHeight();
		for(int j1 = 0; j1 < as.length; j1++)
		{
			GameFont.defaultFont.drawString(g, as[j1], i + k / 2, i1, 2);
			i1 += GameFont.defaultFont.getHeight();
		}

	}

	/**
	 * Fills the box with the account colour and then draws three nested rectangles outward: a dark
	 * inner one, a light grey one 1 pixel out, and a black one 2 pixels out. In the enabled look
	 * it adds a corner image at each corner and a centred top image, from Registry.decorImages.
	 */
	public static void drawOutline(int i, int j, int k, int l, Printer g)
	{
		g.setColor(account);
		g.fillRect(i, j, k, l);
		g.setColor(0);
		g.drawRect(i - 2, j - 2, k + 3, l + 3);
		g.setColor( 0xd4d4d4);
		g.drawRect(i - 1, j - 1, k + 1, l + 1);
		g.setColor( 0x574949);
		g.drawRect(i, j, k - 1, l - 1);
		if(Registry.enabled)
		{
			// corner ornaments are mirrored and rotated copies of one image
			g.drawImage(Registry.decorImages[0], i - 4, j - 3, 20);
			g.drawRegion(Registry.decorImages[0], 0, 0, Registry.decorWidth, Registry.decorHeight, 2, i + k + 4, j - 3, Anchors.topRight);
			g.drawRegion(Registry.decorImages[0], 0, 0, Registry.decorWidth, Registry.decorHeight, 1, i - 4, j + l + 3, Anchors.bottomLeft);
			g.drawRegion(Registry.decorImages[0], 0, 0, Registry.decorWidth, Registry.decorHeight, 3, i + k + 4, j + l + 3, Anchors.bottomRight);
			g.drawImage(Registry.decorImages[1], i + k / 2, j - 4, Anchors.center);
		}
	}

	/**
	 * Draws the same frame and ornaments as drawOutline but leaves the inside unfilled, so
	 * whatever is behind the box stays visible.
	 */
	public static void drawBorder(int i, int j, int k, int l, Printer g)
	{
		g.setColor(0);
		g.drawRect(i - 2, j - 2, k + 3, l + 3);
		g.setColor( 0xd4d4d4);
		g.drawRect(i - 1, j - 1, k + 1, l + 1);
		g.setColor( 0x574949);
		g.drawRect(i, j, k - 1, l - 1);
		if(Registry.enabled)
		{
			g.drawImage(Registry.decorImages[0], i - 4, j - 3, 20);
			g.drawRegion(Registry.decorImages[0], 0, 0, Registry.decorWidth, Registry.decorHeight, 2, i + k + 4, j - 3, Anchors.topRight);
			g.drawRegion(Registry.decorImages[0], 0, 0, Registry.decorWidth, Registry.decorHeight, 1, i - 4, j + l + 3, Anchors.bottomLeft);
			g.drawRegion(Registry.decorImages[0], 0, 0, Registry.decorWidth, Registry.decorHeight, 3, i + k + 4, j + l + 3, Anchors.bottomRight);
			g.drawImage(Registry.decorImages[1], i + k / 2, j - 4, Anchors.center);
		}
	}
	
	/**
	 * Fills with the account colour, with no frame.
	 */
	public static void drawInset(int i, int j, int k, int l, Printer g)
	{
		g.setColor(account);
		g.fillRect(i, j, k, l);
	}

	/**
	 * Fills with the password colour, with no frame.
	 */
	public static void drawSimple(int i, int j, int k, int l, Printer g)
	{
		g.setColor(password);
		g.fillRect(i, j, k, l);
	}

	/**
	 * Zeroes only the int fields. The strings keep their values, unlike clears.
	 */
	public static void reset()
	{
		account = 0;
		password = 0;
		count = 0;
		label = 0;
		enabled = 0;
		buffer = 0;
	}

	public static void initClass()
	{
		// Tracer.trace runs ahead of initConstants and the string setup.
		Tracer.trace(0);
		initConstants();
		// Each string is built as a new String from a fresh char array, so the fields do not share
		// one instance even when their contents are equal.
		count2 = new String(new char[] {
				'n', 'j', '1', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		limit4 = new String(new char[] {
				'n', 'j', '2', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		currentIndex = new String(new char[] {
				'n', 'j', '2', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		bestIndex = new String(new char[] {
				'n', 'j', '4', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		connected = new String(new char[] {
				'n', 'j', '3', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		animType = new String(new char[] {
				'n', 'j', '5', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		retryCount = new String(new char[] {
				'n', 'j', '5', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		count3 = new String(new char[] {
				'2', '0', '3', '.', '0', '.', '1', '1',
				'3', '.', '1', '2', '2'
			});
		active2 = new String(new char[] {
				'n', 'j', '7', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		closeThread = new String(new char[] {
				'n', 'j', '9', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		ready = new String(new char[] {
				'n', 'j', '6', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		server8 = new String(new char[] {
				'n', 'j', '8', '.', 'g', 'a', 'm', 'e',
				'h', 'o', 's', 't', '.', 'e', 'x', 'a',
				'm', 'p', 'l', 'e'
			});
		itemShuriken = new String(new char[] {
				'B', 'o', 'k', 'k', 'e', 'n'
			});
		SlotSentinel = new String(new char[] {
				'S', 'h', 'u', 'r', 'i', 'k', 'e', 'n'
			});
		itemTone = new String(new char[] {
				'T', 'e', 's', 's', 'e', 'n'
			});
		host = new String(new char[] {
				'K', 'u', 'n', 'a', 'i'
			});
		deadline2 = new String(new char[] {
				'K', 'a', 't', 'a', 'n', 'a'
			});
		seed = new String(new char[] {
				'T', 'o', 'n', 'e'
			});
		lastCallTime = new String(new char[] {
				'S', 'a', 'n', 'z', 'u'
			});
		configString7 = new String(new char[] {
				'S', 'e', 'n', 's', 'h', 'a'
			});
		typeTag = new String(new char[] {
				'F', 'u', 'k', 'i', 'y', 'a'
			});
		nameI = new String(new char[] {
				'T', 'e', 'k', 'k', 'a', 'n'
			});
		nameK = new String(new char[] {
				'H', 'i', 'r', 'o', 's', 'a', 'k', 'i'
			});
		nameL = new String(new char[] {
				'H', 'a', 'r', 'u', 'n', 'a'
			});
		setting02 = new String(new char[] {
				'm', 'i', 'r', 'r', 'o', 'r', '4', '.',
				'e', 'x', 'a', 'm', 'p', 'l', 'e'
			});
	}

	/**
	 * Zeroes the ints as reset does and also nulls every string field. Code that reads those
	 * strings after this call gets null until initClass runs again.
	 */
	public static void clears()
	{
		account = 0;
		password = 0;
		count = 0;
		label = 0;
		enabled = 0;
		buffer = 0;
		count2 = null;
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
		server8 = null;
		itemShuriken = null;
		SlotSentinel = null;
		itemTone = null;
		host = null;
		deadline2 = null;
		seed = null;
		lastCallTime = null;
		configString7 = null;
		typeTag = null;
		nameI = null;
		nameK = null;
		nameL = null;
		setting02 = null;
	}

}
