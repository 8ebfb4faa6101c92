/*
 * Draws the bottom command bar, tiled board strips, framed plates and captions onto a Surface, and
 * keeps the colours and strings they use in static fields. When the class loads, the static block
 * registers it with Static and then runs initClass, which calls Tracer, sets the colours through
 * initDefaults and assigns the strings. drawCaption builds on drawPlate, and drawPlate and
 * fillPrimary read frameColor, so after clearDefaults or clears they fill with colour 0 until
 * initDefaults runs again. Screen.touchMode decides whether drawPanel draws plain text or button
 * images, and whether plates get corner decorations.
 */
package k;

import javax.microedition.lcdui.Image;

import app.config2.Tracer;
import app.net.GameFont;
import app.net.Static;

/**
 * Static holder for panel colours, bar metrics and name strings; the static initializer fills
 * everything through initClass, and clears or clearDefaults zero them again.
 */
public final class UiPainter {

    /**
     * Fill colour for drawPlate and fillPrimary; it is 0 after clearDefaults or clears.
     */
    public static int frameColor;
    /**
     * Read only by fillSecondary.
     */
    public static int shadowColor;
    /**
     * These three ints and stripHeight are set by initDefaults and zeroed by clearDefaults and
     * clears.
     */
    public static int count;
    public static int label;
    public static int enabled;
    public static int stripHeight;
    /**
     * The string fields below are assigned only in initClass and nulled only in clears;
     * clearDefaults leaves them alone.
     */
    public static String count2;
    public static String offset;
    public static String limit4;
    public static String currentIndex;
    public static String connected;
    public static String bestIndex;
    public static String retryCount;
    public static String animType;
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
    public static String itemSensha;
    public static String itemFukiya;
    public static String itemTekkan;
    public static String hirosaki;
    public static String haruna;
    public static String siteHost;

    static {
        // Registration comes before initClass, so the class is registered with Static before any
        // field is filled.
        Static.regClass(6);
        initClass();
    }

    /**
     * Fixed colour set: frameColor fills plates, shadowColor fills secondary areas. stripHeight is 24.
     */
    public static void initDefaults() {
        frameColor = 0x642200;
        shadowColor = 0x923200;
        count = 0x3c1400;
        label = 0xe84f00;
        enabled = 0xffffff;
        stripHeight = 24;
    }

    // Draws the left, center and right commands of the bottom bar.
    public static void drawPanel(Surface g, Widget left, Widget center, Widget right) {
        // Touch mode swaps the font and nudges text lower: 3 pixels instead of 1 on top of the
        // fixed 4.
        GameFont font = Screen.touchMode
                ? GameFont.commandFont
                : GameFont.defaultFont;
        int textOffset = Screen.touchMode
                ? 3 : 1;
        // Without touch, all captions sit on one baseline; with height 320 and barHeight 24 that
        // is 320 - 24 + 4 + 1 = 301.
        if (!Screen.touchMode) {
            if (left != null) {
                font.drawText(g, left.caption, 5, Screen.height - CommandState.barHeight + 4 + textOffset, 0);
            }
            if (center != null) {
                font.drawText(g, center.caption, Screen.halfWidth,
                        Screen.height - CommandState.barHeight + 4 + textOffset, 2);
            }
            if (right != null) {
                // An icon on the right command replaces its caption, and the method ends there.
                if (right.icon != null) {
                    g.drawImage(right.icon, Screen.width - 5, Screen.height - 11, 10);
                    return;
                }
                font.drawText(g, right.caption, Screen.width - 5,
                        Screen.height - CommandState.barHeight + 4 + textOffset, 1);
                return;
            }
        } else {
            // In touch mode a command is skipped when its caption measures zero width, for example
            // an empty string.
            if (left != null && font.stringWidth(left.caption) > 0) {
                // A widget with a positive size draws itself; otherwise a stock button image is
                // used and the caption is centred 34 to 36 pixels right of the image's left edge.
                if (left.width > 0 && left.height > 0) {
                    left.drawSelf(g);
                } else {
                    // focusedIndex 0, 1 and 2 mark the left, center and right button as focused.
                    if (CommandState.focusedIndex == 0) {
                        g.drawImage(Resources.buttonFocused, 1, Screen.height - CommandState.barHeight + 1, 0);
                    } else {
                        g.drawImage(Resources.button, 1, Screen.height - CommandState.barHeight + 1, 0);
                    }
                    font.drawText(g, left.caption, 35, Screen.height - CommandState.barHeight + 4 + textOffset, 2);
                }
            }
            if (center != null && font.stringWidth(center.caption) > 0) {
                if (center.width > 0 && center.height > 0) {
                    center.drawSelf(g);
                } else {
                    if (CommandState.focusedIndex == 1) {
                        g.drawImage(Resources.buttonFocused, Screen.halfWidth - 35,
                                Screen.height - CommandState.barHeight + 1, 0);
                    } else {
                        g.drawImage(Resources.button, Screen.halfWidth - 35,
                                Screen.height - CommandState.barHeight + 1, 0);
                    }
                    font.drawText(g, center.caption, Screen.halfWidth,
                            Screen.height - CommandState.barHeight + 4 + textOffset, 2);
                }
            }
            if (right != null && font.stringWidth(right.caption) > 0) {
                if (right.width > 0 && right.height > 0) {
                    right.drawSelf(g);
                    return;
                }
                if (CommandState.focusedIndex == 2) {
                    g.drawImage(Resources.buttonFocused, Screen.width - 71,
                            Screen.height - CommandState.barHeight + 1, 0);
                } else {
                    g.drawImage(Resources.button, Screen.width - 71,
                            Screen.height - CommandState.barHeight + 1, 0);
                }
                font.drawText(g, right.caption, Screen.width - 35,
                        Screen.height - CommandState.barHeight + 4 + textOffset, 2);
            }
        }
    }

    // Background of the bottom command bar (only without touch mode).
    public static void drawBlock(Surface g) {
        if (!Screen.touchMode) {
            // The black fill is barHeight + 1 rows tall from the bar top; with height 320 and
            // barHeight 24 it covers rows 296 to 320, and the grey line goes on row 297.
            g.setColor(0);
            g.fillArea(0, Screen.height - CommandState.barHeight, Screen.width, CommandState.barHeight + 1);
            g.setColor(0x888888);
            g.fillArea(0, Screen.height - (CommandState.barHeight - 1), Screen.width, 1);
        }
    }

    /**
     * Builds a bar from 29 by 27 cells cut from boardImage: a left cap, a right cap and repeated
     * middle cells, read from lower rows when focused. The loop lays (width - 58) / 29 middle
     * cells from x + 29, and the extra middle cell at x + width - 58 closes any gap. For width 150
     * the loop draws 3 cells ending at x + 116, the extra cell spans x + 92 to x + 121 and the
     * right cap starts at x + 121. Below width 87 the loop draws nothing.
     */
    public static void drawBoard(Surface g, boolean focused, int x, int y, int width, int height, int textX,
                                 int textY, String s) {
        g.setColor(0);
        if (focused) {
            g.drawIcon(Resources.boardImage, 0, 0x51, 29, 27, 0, x, y, 0);
            g.drawIcon(Resources.boardImage, 0, 0x87, 29, 27, 0, (x + width) - 29, y, 0);
            g.drawIcon(Resources.boardImage, 0, 108, 29, 27, 0, (x + width) - 58, y, 0);
            for (int tile = 0; tile < (width - 58) / 29; tile++) {
                g.drawIcon(Resources.boardImage, 0, 108, 29, 27, 0, x + 29 + tile * 29, y, 0);
            }
        } else {
            g.drawIcon(Resources.boardImage, 0, 0, 29, 27, 0, x, y, 0);
            g.drawIcon(Resources.boardImage, 0, 0x36, 29, 27, 0, (x + width) - 29, y, 0);
            g.drawIcon(Resources.boardImage, 0, 27, 29, 27, 0, (x + width) - 58, y, 0);
            for (int tile = 0; tile < (width - 58) / 29; tile++) {
                g.drawIcon(Resources.boardImage, 0, 27, 29, 27, 0, x + 29 + tile * 29, y, 0);
            }
        }
        // Text is clipped to the board interior, 3 pixels in from the left and 1 pixel down, and
        // the clip is still set on g when the method returns.
        g.setClip(x + 3, y + 1, width - 4, height - 4);
        GameFont.defaultFont.drawText(g, s, textX, textY, 0);
    }

    /**
     * Same tiling as drawBoard but with no height or clip, so long text runs past the board.
     */
    public static void drawBoard2(Surface g, boolean focused, int x, int y, int width, int textX, int textY,
                                  String s) {
        g.setColor(0);
        if (focused) {
            g.drawIcon(Resources.boardImage, 0, 0x51, 29, 27, 0, x, y, 0);
            g.drawIcon(Resources.boardImage, 0, 0x87, 29, 27, 0, (x + width) - 29, y, 0);
            g.drawIcon(Resources.boardImage, 0, 108, 29, 27, 0, (x + width) - 58, y, 0);
            for (int tile = 0; tile < (width - 58) / 29; tile++) {
                g.drawIcon(Resources.boardImage, 0, 108, 29, 27, 0, x + 29 + tile * 29, y, 0);
            }
        } else {
            g.drawIcon(Resources.boardImage, 0, 0, 29, 27, 0, x, y, 0);
            g.drawIcon(Resources.boardImage, 0, 0x36, 29, 27, 0, (x + width) - 29, y, 0);
            g.drawIcon(Resources.boardImage, 0, 27, 29, 27, 0, (x + width) - 58, y, 0);
            for (int tile = 0; tile < (width - 58) / 29; tile++) {
                g.drawIcon(Resources.boardImage, 0, 27, 29, 27, 0, x + 29 + tile * 29, y, 0);
            }
        }
        GameFont.defaultFont.drawText(g, s, textX, textY, 0);
    }

    /**
     * Draws a plate, then centres each line at x + width / 2, one font height apart. The first
     * line starts at y + 20 minus the font height, so with a 14-pixel font the lines start at y +
     * 6 and y + 20. An empty array draws only the plate.
     */
    public static void drawCaption(Surface g, int x, int y, int width, int height, String lines[], Image image) {
        drawPlate(x, y, width, height, g);
        int lineY = (y + 20) - GameFont.defaultFont.getHeight();
        for (int line = 0; line < lines.length; line++) {
            GameFont.defaultFont.drawText(g, lines[line], x + width / 2, lineY, 2);
            lineY += GameFont.defaultFont.getHeight();
        }
    }

    /**
     * Fills with the frame colour, then draws three nested outlines growing outward from the
     * fill: the darkest is outermost at two pixels off.
     */
    public static void drawPlate(int x, int y, int width, int height, Surface g) {
        g.setColor(frameColor);
        g.fillArea(x, y, width, height);
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(0xd4d4d4);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(0x574949);
        g.drawRect(x, y, width - 1, height - 1);
        // Each corner piece sits 4 pixels outside the sides and 3 pixels outside the top or bottom
        // edge, and frameImages[1] is centred 4 pixels above the top.
        if (Screen.touchMode) {
            // corner decorations, mirrored/rotated from the same image
            g.drawImage(Screen.frameImages[0], x - 4, y - 3, 20);
            g.drawIcon(Screen.frameImages[0], 0, 0, Screen.frameImageWidth, Screen.frameImageHeight, 2,
                    x + width + 4, y - 3, Anchors.TOP_RIGHT);
            g.drawIcon(Screen.frameImages[0], 0, 0, Screen.frameImageWidth, Screen.frameImageHeight, 1,
                    x - 4, y + height + 3, Anchors.BOTTOM_LEFT);
            g.drawIcon(Screen.frameImages[0], 0, 0, Screen.frameImageWidth, Screen.frameImageHeight, 3,
                    x + width + 4, y + height + 3, Anchors.BOTTOM_RIGHT);
            g.drawImage(Screen.frameImages[1], x + width / 2, y - 4, Anchors.TOP_HCENTER);
        }
    }

    /**
     * Draws the same outlines and corners as drawPlate but no fill, so the inside keeps whatever
     * was drawn before.
     */
    public static void drawPlate2(int x, int y, int width, int height, Surface g) {
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(0xd4d4d4);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(0x574949);
        g.drawRect(x, y, width - 1, height - 1);
        if (Screen.touchMode) {
            g.drawImage(Screen.frameImages[0], x - 4, y - 3, 20);
            g.drawIcon(Screen.frameImages[0], 0, 0, Screen.frameImageWidth, Screen.frameImageHeight, 2,
                    x + width + 4, y - 3, Anchors.TOP_RIGHT);
            g.drawIcon(Screen.frameImages[0], 0, 0, Screen.frameImageWidth, Screen.frameImageHeight, 1,
                    x - 4, y + height + 3, Anchors.BOTTOM_LEFT);
            g.drawIcon(Screen.frameImages[0], 0, 0, Screen.frameImageWidth, Screen.frameImageHeight, 3,
                    x + width + 4, y + height + 3, Anchors.BOTTOM_RIGHT);
            g.drawImage(Screen.frameImages[1], x + width / 2, y - 4, Anchors.TOP_HCENTER);
        }
    }

    /**
     * Same fill as drawPlate, without outlines or corners.
     */
    public static void fillPrimary(int x, int y, int width, int height, Surface g) {
        g.setColor(frameColor);
        g.fillArea(x, y, width, height);
    }

    public static void fillSecondary(int x, int y, int width, int height, Surface g) {
        g.setColor(shadowColor);
        g.fillArea(x, y, width, height);
    }

    /**
     * Zeroes only the int fields; run initDefaults to restore them.
     */
    public static void clearDefaults() {
        frameColor = 0;
        shadowColor = 0;
        count = 0;
        label = 0;
        enabled = 0;
        stripHeight = 0;
    }

    /**
     * Runs from the static block and may run again after clears to refill every field.
     */
    public static void initClass() {
        Tracer.trace(0);
        initDefaults();
        // Several of these fields share a value, for example offset and limit4, and bestIndex and
        // retryCount.
        count2 = "nj1.game.example";
        offset = "nj2.game.example";
        limit4 = "nj2.game.example";
        currentIndex = "nj4.game.example";
        connected = "nj3.game.example";
        bestIndex = "nj5.game.example";
        retryCount = "nj5.game.example";
        animType = "203.0.113.14";
        count3 = "nj7.game.example";
        active2 = "nj9.game.example";
        closeThread = "nj6.game.example";
        ready = "nj8.game.example";
        Printer = "Bokken";
        itemShuriken = "Shuriken";
        SlotSentinel = "Tessen";
        itemTone = "Kunai";
        host = "Katana";
        deadline2 = "Tone";
        seed = "Sanzu";
        itemSensha = "Sensha";
        itemFukiya = "Fukiya";
        itemTekkan = "Tekkan";
        hirosaki = "Hirosaki";
        haruna = "Haruna";
        siteHost = "portal.example";
    }

    /**
     * After this, every string field is null, so callers that read them must run initClass again
     * first.
     */
    public static void clears() {
        // The int part matches clearDefaults, so drawPlate fills with colour 0 until initDefaults
        // runs.
        frameColor = 0;
        shadowColor = 0;
        count = 0;
        label = 0;
        enabled = 0;
        stripHeight = 0;
        count2 = null;
        offset = null;
        limit4 = null;
        currentIndex = null;
        connected = null;
        bestIndex = null;
        retryCount = null;
        animType = null;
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
        itemSensha = null;
        itemFukiya = null;
        itemTekkan = null;
        hirosaki = null;
        haruna = null;
        siteHost = null;
    }
}
