/*
 * Static drawing helpers for button strips, framed boxes, centred text lists, soft-key labels and
 * the small-screen bottom bar, plus shared colour, size and string fields. The static initializer
 * registers the class and then calls initClass, which sets the numeric fields through initValues
 * and builds each string field from a char array. drawPlain and drawFilled read the colours in
 * account and password, drawFrame lays its border over drawPlain's fill, and drawBackdrop reads
 * buffer. resetState zeroes the numeric fields only, while clears also nulls the strings, so code
 * that reads them after clears needs initClass to run again.
 */
package app.net6;

import javax.microedition.lcdui.Image;

import app.config2.Tracer;
import app.net.GameFont;
import app.net.GameGraphics;
import app.net.Static;

public final class UiPainter {

	/**
	 * RGB fill colour passed to setColor by drawPlain; set by initValues and zeroed by resetState
	 * and clears.
	 */
	public static int account;
	/**
	 * RGB fill colour passed to setColor by drawFilled.
	 */
	public static int password;
	public static int count;
	public static int label;
	public static int enabled;
	/**
	 * Height in pixels of the small-screen bottom bar drawn by drawBackdrop; 24 after initValues.
	 */
	public static int buffer;

	public static String count2;
	public static String offset;
	public static String limit4;
	public static String connected;

	public static String itemShuriken;
	public static String itemTone;
	public static String host;
	public static String deadline2;
	public static String seed;

	public static String itemBokken;
	public static String itemTessen;
	public static String itemKunai;
	public static String itemKatana;
	public static String itemTekkan;
	public static String itemHirosaki;

	public static String itemHaruna;
	public static String itemSensha;

	static {
		// Registration runs before initClass, so the class is registered even if the string setup
		// throws.
		Static.regClass(6);
		initClass();
	}

	/**
	 * Called from initClass, so each run of initClass restores these values after resetState or
	 * clears has zeroed them.
	 */
	public static void initValues() {
		account = 0x642200;
		password = 0x923200;
		count = 0x3C1400;
		label = 0xE84F00;
		enabled = 0xFFFFFF;
		buffer = 24;
	}

	// Button-strip background with a caption; also narrows the drawing area to the inside of the button
	public static void drawDialog(GameGraphics g, boolean highlighted, int x, int y,
			int width, int height, int textX, int textY, String text) {
		g.setColor(0);
		
		// Each tile is a 29 by 27 cut from buttonStrip: the highlighted look takes left end,
		// middle and right end from rows 81, 108 and 135, the normal look from rows 0, 27 and 54.
		if (highlighted) {
			
			g.drawImage(Resources.buttonStrip, 0, 81, 29, 27, 0, x, y, 0);
			g.drawImage(Resources.buttonStrip, 0, 135, 29, 27, 0, (x + width) - 29, y, 0);
			g.drawImage(Resources.buttonStrip, 0, 108, 29, 27, 0, (x + width) - 58, y, 0);
			
			// Middle tiles start at x+29; for width 150 the loop runs (150-58)/29 = 3 times,
			// covering up to x+116, and the extra middle tile at x+width-58 = x+92 fills the gap
			// up to the right end at x+121.
			for (int i = 0; i < (width - 58) / 29; i++)
				g.drawImage(Resources.buttonStrip, 0, 108, 29, 27, 0, x + 29 + i * 29, y,
						0);

		} 
		else {
			
			g.drawImage(Resources.buttonStrip, 0, 0, 29, 27, 0, x, y, 0);
			g.drawImage(Resources.buttonStrip, 0, 54, 29, 27, 0, (x + width) - 29, y, 0);
			g.drawImage(Resources.buttonStrip, 0, 27, 29, 27, 0, (x + width) - 58, y, 0);
			
			for (int i = 0; i < (width - 58) / 29; i++)
				g.drawImage(Resources.buttonStrip, 0, 27, 29, 27, 0, x + 29 + i * 29, y,
						0);

		}
		// The clip is left in place on return, so anything the caller draws afterwards is limited
		// to the box from (x+3, y+1) of size width-4 by height-4 until the clip is reset; the
		// caption is drawn inside it.
		g.setClip(x + 3, y + 1, width - 4, height - 4);
		GameFont.defaultFont.drawString(g, text, textX, textY, 0);
	}

	// Button-strip background with a caption
	public static void drawPanel(GameGraphics g, boolean highlighted, int x, int y,
			int width, int textX, int textY, String text) {
		g.setColor(0);
		if (highlighted) {
			
			g.drawImage(Resources.buttonStrip, 0, 81, 29, 27, 0, x, y, 0);
			g.drawImage(Resources.buttonStrip, 0, 135, 29, 27, 0, (x + width) - 29, y, 0);
			g.drawImage(Resources.buttonStrip, 0, 108, 29, 27, 0, (x + width) - 58, y, 0);
			
			for (int i = 0; i < (width - 58) / 29; i++)
				g.drawImage(Resources.buttonStrip, 0, 108, 29, 27, 0, x + 29 + i * 29, y,
						0);

		} 
		else
		{
			
			g.drawImage(Resources.buttonStrip, 0, 0, 29, 27, 0, x, y, 0);
			g.drawImage(Resources.buttonStrip, 0, 54, 29, 27, 0, (x + width) - 29, y, 0);
			g.drawImage(Resources.buttonStrip, 0, 27, 29, 27, 0, (x + width) - 58, y, 0);
			
			for (int i = 0; i < (width - 58) / 29; i++)
				g.drawImage(Resources.buttonStrip, 0, 27, 29, 27, 0, x + 29 + i * 29, y,
						0);

		}
		// No clip is set here, unlike drawDialog, so a long caption is not cut at the button
		// edges.
		GameFont.defaultFont.drawString(g, text, textX, textY, 0);
	}

	// Framed box with the given lines centred one below another
	public static void drawList(GameGraphics g, int x, int y, int width, int height,
			String lines[], Image image) {
		drawFrame(x, y, width, height, g);
		
		// The first line starts one font height above y+20; with a 12-pixel font and y = 40 the
		// lines go at 48, 60, 72 and so on.
		int lineY = (y + 20) - GameFont.defaultFont.getHeight();
		
		for (int line = 0; line < lines.length; line++) {
			
			// Every line is drawn at the box's horizontal middle, x + width/2; nothing wraps the
			// text or stops at the box height, so extra lines run past the bottom.
			GameFont.defaultFont.drawString(g, lines[line], x + width / 2, lineY, 2);
			lineY += GameFont.defaultFont.getHeight();
			
		}
	}

	// Filled box with a three-colour border
	public static void drawFrame(int x, int y, int width, int height, GameGraphics g) {
		
		// The fill comes first so the border rings drawn next stay on top of it.
		drawPlain(x, y, width, height, g);
		g.setColor(0);
		// Each ring is placed one pixel further out than the one after it and its size grows by
		// two, so the black, light grey and dark rings sit side by side.
		g.drawRect(x - 2, y - 2, width + 3, height + 3);
		g.setColor(0xD4D4D4);
		g.drawRect(x - 1, y - 1, width + 1, height + 1);
		g.setColor(0x574949);
		
		g.drawRect(x, y, width - 1, height - 1);
		
		// One corner image serves all four corners: the short overload draws the top-left, and the
		// other three pass 2, 1 or 3 in the argument before the coordinates, together with the
		// matching anchor.
		if (ScreenInfo.largeScreen) {
			// Corner and top decorations
			g.drawImage(ScreenInfo.frameImages[0], x - 4, y - 3, 20);
			g.drawImage(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight, 2, x + width + 4, y - 3, Anchor.topRight);
			g.drawImage(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight, 1, x - 4, y + height + 3, Anchor.bottomLeft);
			g.drawImage(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight, 3, x + width + 4, y + height + 3, Anchor.bottomRight);
			g.drawImage(ScreenInfo.frameImages[1], x + width / 2, y - 4, Anchor.bottomCenter);
			
		}
	}

	// Border only, without filling the box
	public static void drawFrameOutline(int x, int y, int width, int height,
			GameGraphics g) {
		
		// Same rings and decorations as drawFrame but without drawPlain, so whatever was drawn
		// inside the box before stays visible.
		g.setColor(0);
		g.drawRect(x - 2, y - 2, width + 3, height + 3);
		g.setColor(0xD4D4D4);
		g.drawRect(x - 1, y - 1, width + 1, height + 1);
		g.setColor(0x574949);
		g.drawRect(x, y, width - 1, height - 1);
		
		if (ScreenInfo.largeScreen) {
			g.drawImage(ScreenInfo.frameImages[0], x - 4, y - 3, 20);
			g.drawImage(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight, 2, x + width + 4, y - 3, Anchor.topRight);
			g.drawImage(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight, 1, x - 4, y + height + 3, Anchor.bottomLeft);
			g.drawImage(ScreenInfo.frameImages[0], 0, 0, ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight, 3, x + width + 4, y + height + 3, Anchor.bottomRight);
			g.drawImage(ScreenInfo.frameImages[1], x + width / 2, y - 4, Anchor.bottomCenter);
		}
	}

	public static void drawPlain(int x, int y, int width, int height, GameGraphics g) {
		
		g.setColor(account);
		g.fillRect(x, y, width, height);
	}

	public static void drawFilled(int x, int y, int width, int height, GameGraphics g) {
		
		g.setColor(password);
		g.fillRect(x, y, width, height);
	}

	// Left, centre and right soft-key labels along the bottom of the screen
	public static void drawSlots(GameGraphics g, Slot slot, Slot ashiAshiSlot, Slot slot1) {
	
		GameFont font = ScreenInfo.largeScreen ? GameFont.largeFont : GameFont.defaultFont;
	
		// Captions sit 3 pixels lower in the bar on large screens and 1 pixel lower on small ones.
		int textOffset = ScreenInfo.largeScreen ? 3 : 1;
	
		// Small screens draw text only, at x = 5, at the centre and right-aligned at screenWidth -
		// 5, with no key images and no empty-caption check.
		if (!ScreenInfo.largeScreen) {
			if (slot != null)
				font.drawString(g, slot.count, 5, ScreenInfo.screenHeight - SoftKeys.barHeight + 4
						+ textOffset, 0);
			if (ashiAshiSlot != null)
				font.drawString(g, ashiAshiSlot.count, ScreenInfo.centerX, ScreenInfo.screenHeight
						- SoftKeys.barHeight + 4 + textOffset, 2);
			if (slot1 != null)
				if (slot1.icon != null) {
					g.drawImage(slot1.icon, ScreenInfo.screenWidth - 5, ScreenInfo.screenHeight
							- 11, 10);
				} else {
					font.drawString(g, slot1.count, ScreenInfo.screenWidth - 5,
							ScreenInfo.screenHeight - SoftKeys.barHeight + 4 + textOffset, 1);
				}
		} 
		else 
		{
			// A caption that measures zero width hides the whole slot, key image included.
			if ((slot != null) && (font.stringWidth(slot.count) > 0)) 
			{
				// When both enabled and buffer are positive the slot draws itself through
				// drawChar, and the key image and caption below are skipped.
				if ((slot.enabled > 0) && (slot.buffer > 0))	slot.drawChar(g);	
				
				else 
				{
					// SoftKeys.selected picks which key gets the selected image: 0 for the left
					// key, 1 for the centre key and 2 for the right key.
					if (SoftKeys.selected == 0)
						g.drawImage(Resources.softKeySelected, 1, ScreenInfo.screenHeight
								- SoftKeys.barHeight + 1, 0);
					else
						g.drawImage(Resources.softKeyNormal, 1, ScreenInfo.screenHeight
								- SoftKeys.barHeight + 1, 0);
					
					// The caption is centred at x = 35, 34 pixels right of the key drawn at x = 1;
					// the centre key (image at centerX - 35, text at centerX) and the right key
					// (image at screenWidth - 71, text at screenWidth - 35) keep the same spacing.
					font.drawString(g, slot.count, 35, ScreenInfo.screenHeight
							- SoftKeys.barHeight + 4 + textOffset, 2);
				}

			}
			
			if ((ashiAshiSlot != null) && (font.stringWidth(ashiAshiSlot.count) > 0))
			{
				if ((ashiAshiSlot.enabled > 0) && (ashiAshiSlot.buffer > 0))	ashiAshiSlot.drawChar(g);	
				
				else
				{
					
					if (SoftKeys.selected == 1)
						g.drawImage(Resources.softKeySelected, ScreenInfo.centerX - 35,
								ScreenInfo.screenHeight - SoftKeys.barHeight + 1, 0);
					else
						g.drawImage(Resources.softKeyNormal, ScreenInfo.centerX - 35,
								ScreenInfo.screenHeight - SoftKeys.barHeight + 1, 0);
					font.drawString(g, ashiAshiSlot.count, ScreenInfo.centerX, ScreenInfo.screenHeight
							- SoftKeys.barHeight + 4 + textOffset, 2);
				}
			}
			if ((slot1 != null) && (font.stringWidth(slot1.count) > 0)) 
			{
				if ((slot1.enabled > 0) && (slot1.buffer > 0))		slot1.drawChar(g);		
				
				else
				{
					
					if (SoftKeys.selected == 2)
						g.drawImage(Resources.softKeySelected, ScreenInfo.screenWidth - 71,
								ScreenInfo.screenHeight - SoftKeys.barHeight + 1, 0);
					else
						g.drawImage(Resources.softKeyNormal, ScreenInfo.screenWidth - 71,
								ScreenInfo.screenHeight - SoftKeys.barHeight + 1, 0);
					font.drawString(g, slot1.count, ScreenInfo.screenWidth - 35, ScreenInfo.screenHeight
							- SoftKeys.barHeight + 4 + textOffset, 2);
				}
			}
			
		}
	}

	// Dark bar behind the soft keys, with a grey line on its top edge
	public static void drawBackdrop(GameGraphics g) {
	
		// Large screens get no bar here; only the small layout draws one.
		if (!ScreenInfo.largeScreen) 
		{
			g.setColor(0);
			
			// With screenHeight 320 and buffer 24 the black bar fills rows 296 to 320 and the grey
			// line lands on row 297, one row below the bar's top.
			g.fillRect(0, ScreenInfo.screenHeight - buffer, ScreenInfo.screenWidth, buffer + 1);
			g.setColor(0x888888);
			g.fillRect(0, ScreenInfo.screenHeight - (buffer - 1), ScreenInfo.screenWidth, 1);
		}
	}


	public static void resetState() {
		
		// Strings are kept; after this, drawPlain fills with colour 0 and drawBackdrop places its
		// bar at screenHeight, below the last row, until initValues runs again.
		password = account = 0;
		count = 0;
		label = 0;
		enabled = 0;
		buffer = 0;
		
	}

	public static void initClass() {
		
		// Tracer.trace runs before initValues and the string fields are filled.
		Tracer.trace(0);
		initValues();
		
		// The host-name strings are assembled from char arrays; no method in this class reads
		// them.
		count2 = new String(new char[] { 's', 'r', 'v', '1', '.', 'g', 'a', 'm',
				'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
		offset = new String(new char[] { 's', 'r', 'v', '2', '.', 'g', 'a', 'm',
				'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
		currentIndex = new String(new char[] { 's', 'r', 'v', '2', '.', 'g', 'a',
				'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
		limit4 = new String(new char[] { 's', 'r', 'v', '4', '.', 'g', 'a', 'm',
				'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
		bestIndex = new String(new char[] { 's', 'r', 'v', '3', '.', 'g', 'a',
				'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
		count3 = new String(new char[] { 's', 'r', 'v', '5', '.', 'g', 'a', 'm',
				'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
		active2 = new String(new char[] { 's', 'r', 'v', '5', '.', 'g', 'a',
				'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		hostSite = new String(new char[] { '2', '0', '3', '.', '0', '.', '1',
				'1', '3', '.', '1', '2', '2' });
		connected = new String(new char[] { 's', 'r', 'v', '7', '.', 'g', 'a',
				'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		retryCount = new String(new char[] { 's', 'r', 'v', '9', '.', 'g', 'a',
				'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
		Printer = new String(new char[] { 's', 'r', 'v', '6', '.', 'g', 'a', 'm',
				'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
		closeThread = new String(new char[] { 's', 'r', 'v', '8', '.', 'g', 'a',
				'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });

		// Item name strings, also built from char arrays.
		itemBokken = new String(new char[] { 'B', 'o', 'k', 'k', 'e', 'n' });
		
		itemShuriken = new String(new char[] { 'S', 'h', 'u', 'r', 'i', 'k',
				'e', 'n' });
		
		itemTessen = new String(new char[] { 'T', 'e', 's', 's', 'e', 'n' });
		itemKunai = new String(new char[] { 'K', 'u', 'n', 'a', 'i' });
		itemKatana = new String(new char[] { 'K', 'a', 't', 'a', 'n', 'a' });
		itemTone = new String(new char[] { 'T', 'o', 'n', 'e' });
		host = new String(new char[] { 'S', 'a', 'n', 'z', 'u' });
		deadline2 = new String(new char[] { 'S', 'e', 'n', 's', 'h', 'a' });
		seed = new String(new char[] { 'F', 'u', 'k', 'i', 'y', 'a' });
		itemTekkan = new String(new char[] { 'T', 'e', 'k', 'k', 'a', 'n' });

		itemHirosaki = new String(new char[] { 'H', 'i', 'r', 'o', 's', 'a',
				'k', 'i' });
		
		itemHaruna = new String(new char[] { 'H', 'a', 'r', 'u', 'n', 'a' });
		
		itemSensha = new String(new char[] { 'm', 'i', 'r', 'r', 'o', 'r', '4',
				'.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
		
	}


	/**
	 * Drops every string field to null. Any later draw or lookup that reads them needs initClass
	 * to run again first.
	 */
	public static void clears() {
		
		// Numeric fields are zeroed as in resetState before the strings are dropped.
		password = account = 0;
		count = 0;
		label = 0;
		enabled = 0;
		buffer = 0;
		
		count2 = null;
		offset = null;
		currentIndex = null;
		limit4 = null;
		bestIndex = null;
		
		connected = null;
		retryCount = null;
		count3 = null;
		active2 = null;
		
		closeThread = null;
		Printer = null;
		itemShuriken = null;
		
		itemTone = null;
		host = null;
		deadline2 = null;
		seed = null;
		itemBokken = null;
		
		itemTessen = null;
		itemKunai = null;
		
		itemKatana = null;
		itemTekkan = null;
		itemHirosaki = null;
		
		itemHaruna = null;
		itemSensha = null;
		hostSite = null;
		
	}
	/**
	 * More string fields set by initClass and nulled by clears.
	 */
	public static String currentIndex;
	public static String bestIndex;
	public static String retryCount;
	public static String count3;
	public static String active2;
	public static String closeThread;
	public static String Printer;
	public static String hostSite;

}
