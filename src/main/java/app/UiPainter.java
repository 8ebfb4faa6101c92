/*
 * Paints the game's interface pieces: the bottom command bar, the low-res edge strip, tiled tab
 * and box buttons, framed label panels, borders, and flat inset and shadow fills. Most drawing
 * methods check MainCanvas.isTouch to choose between a plain text layout and a touch layout with
 * button images and corner ornaments. The colour and height fields are shared state that
 * initColors sets, and that resetState and clears set back to zero. drawFrame, drawInset,
 * drawShadow and drawEdge read these fields on every call, so until initClass runs they paint with
 * colour 0 and a strip height of 0. The same static block also builds a set of string fields from
 * char arrays, which clears sets back to null.
 */
package app;

import javax.microedition.lcdui.Image;

import app.config2.Tracer;
import app.net.Command;
import app.net.GameFont;
import app.net.GameGraphics;
import app.net.GameImages;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Static;

/**
 * Only static members; the JVM runs the static block before the first static method call, so the
 * palette and strings are already filled when drawing starts.
 */
public final class UiPainter {
    static {
        // The class is registered before initClass runs. Keep this order if the block changes.
        Static.regClass(6);
        initClass();
    }

    /**
     * frameColor fills frames and insets, and shadowColor fills shadows. stripHeight is the height
     * of the low-res bottom strip that drawEdge paints.
     */
    public static void initColors() {
        frameColor = 0x642200;
        shadowColor = 0x923200;
        count = 0x3c1400;
        label = 0xe84f00;
        enabled = 0xffffff;
        stripHeight = 24;
    }

    // Left, centre and right command labels along the bottom bar
    public static void drawPanel(GameGraphics v, Command left, Command center, Command right) {
        // In touch mode the caption y sits 2 px lower than in key mode, because the shift is 3
        // instead of 1. With a bar height H the y is height - H + 5 in key mode and height - H + 7
        // in touch mode.
        GameFont font = MainCanvas.isTouch ? GameFont.altFont : GameFont.font;
        int shift = MainCanvas.isTouch ? 3 : 1;

        // Key layout: captions only, placed at x 5, the screen centre and width - 5.
        if (!MainCanvas.isTouch) {
            if (left != null)
                font.drawText(v, left.caption, 5, MainCanvas.height - GameScreen.commandBarHeight + 4 + shift, 0);
            if (center != null)
                font.drawText(v, center.caption, MainCanvas.halfWidth, MainCanvas.height - GameScreen.commandBarHeight + 4 + shift, 2);
            if (right != null) {
                // If the right command has an icon, it replaces the right label's text entirely.
                if (right.image != null)
                    v.drawImage(right.image, MainCanvas.width - 5, MainCanvas.height - 11, 10);
                else
                    font.drawText(v, right.caption, MainCanvas.width - 5, MainCanvas.height - GameScreen.commandBarHeight + 4 + shift, 1);
            }
        } else {
            // A command is skipped entirely when it is null or its caption measures zero width, so
            // even drawOutline is not called for an empty caption.
            if (left != null && font.stringWidth(left.caption) > 0) {
                // When both width and height are positive, the command draws itself and the button
                // image is not drawn.
                if (left.width > 0 && left.height > 0)
                    left.drawOutline(v);
                else {
                    // Slots 0, 1 and 2 take the focus image only when GameScreen.pressedCommandIndex
                    // equals that slot's index.
                    if (GameScreen.pressedCommandIndex == 0)
                        v.drawImage(GameImages.commandFocused, 1, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    else
                        v.drawImage(GameImages.commandNormal, 1, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    // The caption centre x 35 sits 34 px right of the button image's left edge at
                    // x 1. The centre and right slots below keep about the same offset: halfWidth
                    // - 35 pairs with halfWidth, and width - 71 pairs with width - 35.
                    font.drawText(v, left.caption, 35, MainCanvas.height - GameScreen.commandBarHeight + 4 + shift, 2);
                }
            }
            if (center != null && font.stringWidth(center.caption) > 0) {
                if (center.width > 0 && center.height > 0)
                    center.drawOutline(v);
                else {
                    if (GameScreen.pressedCommandIndex == 1)
                        v.drawImage(GameImages.commandFocused, MainCanvas.halfWidth - 35, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    else
                        v.drawImage(GameImages.commandNormal, MainCanvas.halfWidth - 35, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    font.drawText(v, center.caption, MainCanvas.halfWidth, MainCanvas.height - GameScreen.commandBarHeight + 4 + shift, 2);
                }
            }
            if (right != null && font.stringWidth(right.caption) > 0) {
                if (right.width > 0 && right.height > 0)
                    right.drawOutline(v);
                else {
                    // With width 240, the right button image starts at x 169 and its caption is
                    // drawn at x 205.
                    if (GameScreen.pressedCommandIndex == 2)
                        v.drawImage(GameImages.commandFocused, MainCanvas.width - 71, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    else
                        v.drawImage(GameImages.commandNormal, MainCanvas.width - 71, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    font.drawText(v, right.caption, MainCanvas.width - 35, MainCanvas.height - GameScreen.commandBarHeight + 4 + shift, 2);
                }
            }
        }
    }

    /**
     * Only low-res mode paints a strip here. With stripHeight 24 and height 320, black fills rows 296
     * to 320 and a grey line is drawn on row 297.
     */
    public static void drawEdge(GameGraphics v) {
        if (!MainCanvas.isTouch) {
            v.setColor(0x000000);
            v.fillRect(0, MainCanvas.height - stripHeight, MainCanvas.width, stripHeight + 1);
            v.setColor(0x888888);
            v.fillRect(0, MainCanvas.height - (stripHeight - 1), MainCanvas.width, 1);
        }
    }

    /**
     * buttonTiles is cut into cells 29 wide and 27 tall. When b is true, the cells come from the rows
     * starting at y 81, 108 and 135. Otherwise they come from the rows at 0, 27 and 54. Each set
     * is a left cap, a middle and a right cap.
     */
    public static void drawTab(GameGraphics v, boolean b, int dx, int dy, int dw, int dh, int dtextx, int dtexty, String label) {
        // drawTab and drawBox use the same tile logic; the flag b chooses only which three tile
        // rows are used.
        v.setColor(0x000000);
        if (b) {
            v.drawImage(GameImages.buttonTiles, 0, 81, 29, 27, 0, dx, dy, 0);
            v.drawImage(GameImages.buttonTiles, 0, 135, 29, 27, 0, dx + dw - 29, dy, 0);
            // One middle tile is pinned to end at the right cap, so the strip has no gap when dw -
            // 58 is not a multiple of 29. For dw 100 the loop draws one middle at dx + 29, the
            // pinned middle lands at dx + 42, and the right cap at dx + 71 ends at dx + 100.
            v.drawImage(GameImages.buttonTiles, 0, 108, 29, 27, 0, dx + dw - 58, dy, 0);
            // Integer division truncates toward zero, so for dw below 87 the loop draws nothing
            // and the two caps and the pinned middle overlap.
            for (int i = 0; i < (dw - 58) / 29; i++)
                v.drawImage(GameImages.buttonTiles, 0, 108, 29, 27, 0, dx + 29 + i * 29, dy, 0);
        } else {
            v.drawImage(GameImages.buttonTiles, 0, 0, 29, 27, 0, dx, dy, 0);
            v.drawImage(GameImages.buttonTiles, 0, 54, 29, 27, 0, dx + dw - 29, dy, 0);
            v.drawImage(GameImages.buttonTiles, 0, 27, 29, 27, 0, dx + dw - 58, dy, 0);
            for (int i = 0; i < (dw - 58) / 29; i++)
                v.drawImage(GameImages.buttonTiles, 0, 27, 29, 27, 0, dx + 29 + i * 29, dy, 0);
        }
        // The clip keeps the label inside the tab, 3 px in from the left, 1 px down from the top
        // and 4 px short of the full width and height. drawTab returns with this clip still set,
        // so callers that draw afterwards set their own clip.
        v.setClip(dx + 3, dy + 1, dw - 4, dh - 4);
        GameFont.font.drawText(v, label, dtextx, dtexty, 0);
    }

    /**
     * Paints the same three-part tile strip as drawTab, but sets no clip before drawing the label.
     */
    public static void drawBox(GameGraphics v, boolean b, int dx, int dy, int dw, int dh, int dtextx, String label) {
        v.setColor(0x000000);
        if (b) {
            v.drawImage(GameImages.buttonTiles, 0, 81, 29, 27, 0, dx, dy, 0);
            v.drawImage(GameImages.buttonTiles, 0, 135, 29, 27, 0, dx + dw - 29, dy, 0);
            v.drawImage(GameImages.buttonTiles, 0, 108, 29, 27, 0, dx + dw - 58, dy, 0);
            for (int i = 0; i < (dw - 58) / 29; i++)
                v.drawImage(GameImages.buttonTiles, 0, 108, 29, 27, 0, dx + 29 + i * 29, dy, 0);
        } else {
            v.drawImage(GameImages.buttonTiles, 0, 0, 29, 27, 0, dx, dy, 0);
            v.drawImage(GameImages.buttonTiles, 0, 54, 29, 27, 0, dx + dw - 29, dy, 0);
            v.drawImage(GameImages.buttonTiles, 0, 27, 29, 27, 0, dx + dw - 58, dy, 0);
            for (int i = 0; i < (dw - 58) / 29; i++)
                v.drawImage(GameImages.buttonTiles, 0, 27, 29, 27, 0, dx + 29 + i * 29, dy, 0);
        }
        GameFont.font.drawText(v, label, dh, dtextx, 0);
    }

    /**
     * Draws a frame, then stacks the labels centred on x + width / 2, one font height apart. With
     * a font height of 14 and y 100, the lines are drawn at y 106, 120 and 134. An empty array
     * leaves just the frame.
     */
    public static void drawLabels(GameGraphics p, int x, int y, int width, int height, String[] labels, Image icon) {
        drawFrame(x, y, width, height, p);
        y += 20;
        y -= GameFont.font.getHeight();
        for (int i = 0; i < labels.length; i++) {
            GameFont.font.drawText(p, labels[i], x + width / 2, y, 2);
            y += GameFont.font.getHeight();
        }
    }

    /**
     * The area is filled with frameColor and then outlined three times: black 2 px outside, light
     * grey 1 px outside, and a dark edge on the area's own border.
     */
    public static void drawFrame(int x, int y, int w, int h, GameGraphics p) {
        p.setColor(frameColor);
        p.fillRect(x, y, w, h);
        p.setColor(0x000000);
        p.drawRect(x - 2, y - 2, w + 3, h + 3);
        p.setColor(0xd4d4d4);
        p.drawRect(x - 1, y - 1, w + 1, h + 1);
        p.setColor(0x574949);
        p.drawRect(x, y, w - 1, h - 1);
        // In touch mode the same corner image is drawn at all four corners, 4 px out to the side
        // and 3 px out vertically. The plain call places the top-left corner, and the other three
        // corners use transform codes 2, 1 and 3. frameImages[1] is centred on the top edge, 4 px
        // above it.
        if (MainCanvas.isTouch) {
            p.drawImage(MainCanvas.frameImages[0], x - 4, y - 3, 20);
            p.drawImage(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 2, x + w + 4, y - 3, Anchors.topRight);
            p.drawImage(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 1, x - 4, y + h + 3, Anchors.bottomLeft);
            p.drawImage(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 3, x + w + 4, y + h + 3, Anchors.bottomRight);
            p.drawImage(MainCanvas.frameImages[1], x + w / 2, y - 4, Anchors.topCenter);
        }
    }

    /**
     * Same outlines and touch ornaments as drawFrame, but without the frameColor fill, so whatever
     * is already behind the area stays visible.
     */
    public static void drawBorder(int x, int y, int w, int h, GameGraphics p) {
        p.setColor(0x000000);
        p.drawRect(x - 2, y - 2, w + 3, h + 3);
        p.setColor(0xd4d4d4);
        p.drawRect(x - 1, y - 1, w + 1, h + 1);
        p.setColor(0x574949);
        p.drawRect(x, y, w - 1, h - 1);
        if (MainCanvas.isTouch) {
            p.drawImage(MainCanvas.frameImages[0], x - 4, y - 3, 20);
            p.drawImage(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 2, x + w + 4, y - 3, Anchors.topRight);
            p.drawImage(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 1, x - 4, y + h + 3, Anchors.bottomLeft);
            p.drawImage(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 3, x + w + 4, y + h + 3, Anchors.bottomRight);
            p.drawImage(MainCanvas.frameImages[1], x + w / 2, y - 4, Anchors.topCenter);
        }
    }

    /**
     * Before initClass has run, or after resetState or clears, frameColor is 0, so this fills the
     * area with black.
     */
    public static void drawInset(int x, int y, int w, int h, GameGraphics p) {
        p.setColor(frameColor);
        p.fillRect(x, y, w, h);
    }

    public static void drawShadow(int x, int y, int w, int h, GameGraphics p) {
        p.setColor(shadowColor);
        p.fillRect(x, y, w, h);
    }

    /**
     * Zeroes only the colour and height fields and keeps the strings. initColors restores these
     * fields without rebuilding the strings.
     */
    public static void resetState() {
        frameColor = 0;
        shadowColor = 0;
        count = 0;
        label = 0;
        enabled = 0;
        stripHeight = 0;
    }

    /**
     * These fields are set only by initClass and set to null only by clears.
     */
    public static String host0;
    public static String host1;
    public static String host2;
    public static String host4;
    public static String host5;
    public static String host6;
    public static String host7;
    public static String domain;
    public static String host8;
    public static String host9;
    public static String host10;
    public static String host11;

    public static String bokken;
    public static String shuriken;
    public static String tessen;
    public static String kunai;
    public static String katana;
    public static String tone;
    public static String sanzu;
    public static String sensha;
    public static String fukiya;
    public static String tekkan;
    public static String hirosaki;
    public static String haruna;
    public static String host12;

    /**
     * Runs from the static block and can be called again after clears to rebuild everything. Each
     * call allocates new String objects from char arrays, and the palette is restored first
     * through initColors.
     */
    public static void initClass() {
        Tracer.trace(0);
        initColors();
        host0 = new String(new char[] { 's', '1', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host1 = new String(new char[] { 's', '2', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host2 = new String(new char[] { 's', '2', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host4 = new String(new char[] { 's', '4', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host5 = new String(new char[] { 's', '3', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host6 = new String(new char[] { 's', '5', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host7 = new String(new char[] { 's', '5', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        domain = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '2', '2' });
        host8 = new String(new char[] { 's', '7', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host9 = new String(new char[] { 's', '9', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host10 = new String(new char[] { 's', '6', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        host11 = new String(new char[] { 's', '8', '.', 'g', 'a', 'm', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
        bokken = new String(new char[] { 'B', 'o', 'k', 'k', 'e', 'n' });
        shuriken = new String(new char[] { 'S', 'h', 'u', 'r', 'i', 'k', 'e', 'n' });
        tessen = new String(new char[] { 'T', 'e', 's', 's', 'e', 'n' });
        kunai = new String(new char[] { 'K', 'u', 'n', 'a', 'i' });
        katana = new String(new char[] { 'K', 'a', 't', 'a', 'n', 'a' });
        tone = new String(new char[] { 'T', 'o', 'n', 'e' });
        sanzu = new String(new char[] { 'S', 'a', 'n', 'z', 'u' });
        sensha = new String(new char[] { 'S', 'e', 'n', 's', 'h', 'a' });
        fukiya = new String(new char[] { 'F', 'u', 'k', 'i', 'y', 'a' });
        tekkan = new String(new char[] { 'T', 'e', 'k', 'k', 'a', 'n' });
        hirosaki = new String(new char[] { 'H', 'i', 'r', 'o', 's', 'a', 'k', 'i' });
        haruna = new String(new char[] { 'H', 'a', 'r', 'u', 'n', 'a' });
        host12 = new String(new char[] { 'm', 'i', 'r', 'r', 'o', 'r', '4', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
    }

    /**
     * After this runs, every string field is null and every colour is 0 until initClass runs
     * again, so callers must not draw or read the hosts in between.
     */
    public static void clears() {
        frameColor = 0;
        shadowColor = 0;
        count = 0;
        label = 0;
        enabled = 0;
        stripHeight = 0;
        // initClass is the only method here that sets these fields again.
        host0 = null;
        host1 = null;
        host2 = null;
        host4 = null;
        host5 = null;
        host6 = null;
        host7 = null;
        host8 = null;
        host9 = null;
        host10 = null;
        host11 = null;
        bokken = null;
        shuriken = null;
        tessen = null;
        kunai = null;
        katana = null;
        tone = null;
        sanzu = null;
        sensha = null;
        fukiya = null;
        tekkan = null;
        hirosaki = null;
        haruna = null;
        domain = null;
        host12 = null;
    }

    /**
     * Read by drawFrame and drawInset on every call; shadowColor is read by drawShadow and
     * stripHeight by drawEdge.
     */
    public static int frameColor;
    public static int shadowColor;
    public static int count;
    public static int label;
    public static int enabled;
    public static int stripHeight;
}
