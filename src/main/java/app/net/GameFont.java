/*
 * Wraps MIDP system fonts with a fixed colour per instance. drawString measures the text to shift
 * x for right or centred alignment, then always draws anchored top-left. splitToLines breaks text
 * into words by measured width, and the border overload paints an outline from a second font under
 * the main text.
 */
package app.net;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The fonts of the program: a face and a colour; text is aligned left (0), right (1) or centred (2). */
public class GameFont {

	public static GameFont normalFont = new GameFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xffffff);

	public static GameFont commandFont = new GameFont(Font.SIZE_MEDIUM, Font.STYLE_BOLD, 0xffffff);

	public static GameFont menuFont = new GameFont(Font.SIZE_SMALL, Font.STYLE_BOLD, 0xffffff);

	public static GameFont infoFont = new GameFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0xffff00);

	/**
	 * These are aliases of the four instances above, not new fonts, so changing one of those
	 * instances changes every alias that points at it.
	 */
	public static GameFont font = normalFont, altFont = commandFont, defaultFont = normalFont, largeFont = commandFont;

	public static GameFont infoBorder = new GameFont(Font.SIZE_SMALL, Font.STYLE_PLAIN, 0x000000);

	private final Font face;

	private final int color;

	public GameFont(int size, int style, int color) {
		face = Font.getFont(Font.FACE_SYSTEM, style, size);
		this.color = color;
	}

	public int getHeight() {
		return face.getHeight();
	}

	public int stringWidth(String text) {
		return getWidth(text);
	}

	public int getWidth(String text) {
		// Null text measures as zero width.
		return text == null ? 0 : face.stringWidth(text);
	}

	public void drawString(GameGraphics g, String text, int x, int y, int align) {
		if (text == null)
			return;
		// For example, 40 px wide text drawn centred at x=120 starts at x=100, and drawn
		// right-aligned it starts at x=80.
		if (align == 1)
			x -= face.stringWidth(text);
		else if (align == 2)
			x -= face.stringWidth(text) / 2;
		g.g.setFont(face);
		g.g.setColor(color);
		g.g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/** The text cut at spaces into lines no wider than the width. */
	public String[] splitToLines(String text, int width) {
		java.util.Vector lines = new java.util.Vector();
		String line = "";
		int start = 0;
		// The condition uses <= so that the last word, after the final space, is still taken. When
		// no space is left, end becomes the length, and start = length + 1 ends the loop. Empty
		// text yields one empty line.
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0)
				end = text.length();
			String word = text.substring(start, end);
			String next = line.length() == 0 ? word : line + " " + word;
			// A line is broken only once it already holds text, so a single word wider than the
			// width stays alone on an overlong line rather than looping. Consecutive spaces
			// produce empty words.
			if (line.length() > 0 && getWidth(next) > width) {
				lines.addElement(line);
				line = word;
			} else
				line = next;
			start = end + 1;
		}
		lines.addElement(line);
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	public void drawText(GameGraphics g, String text, int x, int y, int align) {
		drawString(g, text, x, y, align);
	}

	/** Draws the text with the border font around it, one pixel out on each side. */
	public void drawString(GameGraphics g, String text, int x, int y, int align, GameFont border) {
		// The four one-pixel offsets are drawn first, so the main text lands on top of its
		// outline.
		border.drawString(g, text, x - 1, y, align);
		border.drawString(g, text, x + 1, y, align);
		border.drawString(g, text, x, y - 1, align);
		border.drawString(g, text, x, y + 1, align);
		drawString(g, text, x, y, align);
	}
}
