/*
 * Paints the game's interface on a GameGraphics: the soft-key command bar and its background,
 * tiled 29 x 27 button strips, ringed frames and borders, and filled cells. It also holds the
 * colours and the server host and name strings as public static fields. Static initialisation
 * calls Static.regClass(6) and then initClass, which traces, loads the colours through setDefaults
 * and builds the strings. resetState zeroes only the numeric fields, clears also nulls every
 * string, and calling initClass again restores both. Drawing methods check MainCanvas.isTouch to
 * choose between a plain text layout and a touch layout that uses button images and corner
 * ornaments.
 */
package app.net3;

import javax.microedition.lcdui.Graphics;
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
 * The UI painter: the soft-key bar, frames, cells and boxes, their colours, and the server hosts
 * and names.
 */
public final class Palette {

    /**
     * Within this class, cellColor is read by drawFrame and drawCell, and selectedCellColor only
     * by drawSelectedCell.
     */
    public static int cellColor;
    public static int selectedCellColor;
    public static int groupIndex;
    public static int frameColor;
    public static int selectionColor;
    /**
     * Read in this class only by drawBarBackground; drawSlots takes its bar height from
     * GameScreen.commandBarHeight instead.
     */
    public static int barHeight;

    /**
     * Within this class these strings are assigned only in initClass and nulled only in clears;
     * being public and non-final, other code can still overwrite them.
     */
    public static String host0;
    public static String host1;
    public static String host2;
    public static String host3;
    public static String host4;
    public static String host5;
    public static String host6;
    public static String host7;
    public static String host8;
    public static String host9;
    public static String host10;
    public static String host11;
    public static String serverName0;
    public static String serverName1;
    public static String serverName2;
    public static String serverName3;
    public static String serverName4;
    public static String serverName5;
    public static String serverName6;
    public static String serverName7;
    public static String serverName8;
    public static String serverName9;
    public static String serverName10;
    public static String serverName11;
    public static String nijiriyoruSubNodeName;

    static {
        Static.regClass(6);
        // Runs only after Static.regClass(6), and setDefaults inside it runs after
        // Tracer.trace(0); the colour fields and every string below are null or zero until
        // this block finishes.
        initClass();
    }

    // ---------------------------------------------------------------------- //
    //  drawing helpers
    // ---------------------------------------------------------------------- //

    public static void setDefaults() {
        // Colours are 0xRRGGBB ints passed to setColor. cellColor fills frames and cells,
        // selectedCellColor fills selected cells, and barHeight is the bar height in pixels.
        cellColor = 6562304;
        selectedCellColor = 9581056;
        groupIndex = 3937280;
        frameColor = 15224576;
        selectionColor = 16777215;
        barHeight = 24;
    }

    /**
     * Draws up to three soft-key captions, and a null Command leaves its slot empty. Without
     * touch, captions go straight onto the bar at x 5, the screen centre and width - 5. A right
     * command that has an image draws the image instead of its caption, with anchor 10
     * (Graphics.RIGHT | Graphics.VCENTER) 11 px above the bottom edge. With touch, each slot is a
     * button image with a centred caption, and the slot is skipped when its caption measures zero
     * width.
     */
    public static void drawSlots(GameGraphics g, Command left, Command center, Command right) {
        GameFont font = MainCanvas.isTouch ? GameFont.commandFont : GameFont.normalFont;
        // captions sit lower in the taller touch command bar
        int offset = MainCanvas.isTouch ? 3 : 1;

        if (!MainCanvas.isTouch) {
            if (left != null) {
                // Caption y is height - commandBarHeight + 4 + offset; with height 320 and
                // commandBarHeight 24 that gives 301 here and 303 in the touch branch.
                font.drawString(g, left.caption, 5, MainCanvas.height - GameScreen.commandBarHeight + 4 + offset, 0);
            }
            if (center != null) {
                font.drawString(g, center.caption, MainCanvas.halfWidth, MainCanvas.height - GameScreen.commandBarHeight + 4 + offset, 2);
            }
            if (right != null) {
                if (right.image != null) {
                    g.drawImage(right.image, MainCanvas.width - 5, MainCanvas.height - 11, 10);
                    return;
                }
                font.drawString(g, right.caption, MainCanvas.width - 5, MainCanvas.height - GameScreen.commandBarHeight + 4 + offset, 1);
                return;
            }
        } else {
            if (left != null && font.getWidth(left.caption) > 0) {
                // A command with a positive width and height draws its own outline instead of the
                // stock button image and caption; all three touch slots follow this rule.
                if (left.width > 0 && left.height > 0) {
                    left.drawOutline(g);
                } else {
                    // GameScreen.pressedCommandIndex 0, 1 and 2 pick the left, centre and right slot,
                    // which then uses the focused image.
                    if (GameScreen.pressedCommandIndex == 0) {
                        g.drawImage(GameImages.commandFocused, 1, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    } else {
                        g.drawImage(GameImages.commandNormal, 1, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    }
                    font.drawString(g, left.caption, 35, MainCanvas.height - GameScreen.commandBarHeight + 4 + offset, 2);
                }
            }

            if (center != null && font.getWidth(center.caption) > 0) {
                if (center.width > 0 && center.height > 0) {
                    center.drawOutline(g);
                } else {
                    if (GameScreen.pressedCommandIndex == 1) {
                        // The centre image starts at halfWidth - 35 so that the caption centred on
                        // halfWidth sits 35 px in. The right slot keeps the same spacing with its
                        // image at width - 71 and its caption at width - 35, which is 169 and 205
                        // on a 240 px screen.
                        g.drawImage(GameImages.commandFocused, MainCanvas.halfWidth - 35, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    } else {
                        g.drawImage(GameImages.commandNormal, MainCanvas.halfWidth - 35, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                    }
                    font.drawString(g, center.caption, MainCanvas.halfWidth, MainCanvas.height - GameScreen.commandBarHeight + 4 + offset, 2);
                }
            }

            if (right != null && font.getWidth(right.caption) > 0) {
                if (right.width > 0 && right.height > 0) {
                    right.drawOutline(g);
                    return;
                }
                if (GameScreen.pressedCommandIndex == 2) {
                    g.drawImage(GameImages.commandFocused, MainCanvas.width - 71, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                } else {
                    g.drawImage(GameImages.commandNormal, MainCanvas.width - 71, MainCanvas.height - GameScreen.commandBarHeight + 1, 0);
                }
                font.drawString(g, right.caption, MainCanvas.width - 35, MainCanvas.height - GameScreen.commandBarHeight + 4 + offset, 2);
            }
        }
    }

    public static void drawBarBackground(GameGraphics g) {
        if (!MainCanvas.isTouch) {
            g.setColor(0);
            // barHeight is the bar height in the non-touch layout. The fill covers barHeight + 1
            // rows from height - barHeight, and a 1 px grey line is drawn one row below the bar's
            // top.
            g.fillRect(0, MainCanvas.height - barHeight, MainCanvas.width, barHeight + 1);
            g.setColor(8947848);
            // With height 320 and barHeight 24, the black fill covers rows 296 to 320 and the grey
            // line is row 297; the touch layout draws nothing here.
            g.fillRect(0, MainCanvas.height - (barHeight - 1), MainCanvas.width, 1);
        }
    }

    /**
     * Builds a 27 px tall strip from 29 x 27 pieces of GameImages.buttonTiles, chosen by source y:
     * 0, 27 and 54 for the left cap, middle and right cap, or 81, 108 and 135 when focused. h only
     * sizes the text clip and never changes the strip height.
     */
    public static void drawBox(GameGraphics g, boolean focused, int x, int y, int w, int h, int textX, int textY, String text) {
        g.setColor(0);
        int tiles;
        int k;

        // left cap, right cap, then middle tiles of the button strip
        if (focused) {
            g.drawRegion(GameImages.buttonTiles, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(GameImages.buttonTiles, 0, 135, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(GameImages.buttonTiles, 0, 108, 29, 27, 0, x + w - 58, y, 0);
            // Middle tiles step from x + 29 in whole tiles, and the extra middle tile at x + w -
            // 58 fills whatever remains before the right cap. With w 100, tiles is 42 / 29 = 1 at
            // x + 29, the extra tile lands at x + 42 and the right cap at x + 71, so no gap is
            // left. Below w 87 the loop draws nothing, and below 58 the caps overlap.
            tiles = (w - 58) / 29;
            for (k = 0; k < tiles; ++k) {
                g.drawRegion(GameImages.buttonTiles, 0, 108, 29, 27, 0, x + 29 + k * 29, y, 0);
            }
        } else {
            g.drawRegion(GameImages.buttonTiles, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(GameImages.buttonTiles, 0, 54, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(GameImages.buttonTiles, 0, 27, 29, 27, 0, x + w - 58, y, 0);
            tiles = (w - 58) / 29;
            for (k = 0; k < tiles; ++k) {
                g.drawRegion(GameImages.buttonTiles, 0, 27, 29, 27, 0, x + 29 + k * 29, y, 0);
            }
        }

        // Narrows the clip to the box's inside, starting 3 px from the left and 1 px from the top,
        // w - 4 by h - 4, so a caption wider than the box is cut off. Nothing in this method
        // restores the earlier clip.
        g.clipRect(x + 3, y + 1, w - 4, h - 4);
        GameFont.normalFont.drawString(g, text, textX, textY, 0);
    }

    /**
     * Uses the same tile choice and layout as drawBox, but takes no height and sets no clip, so
     * the text is drawn at textX, textY uncut.
     */
    public static void drawPanel(GameGraphics g, boolean focused, int x, int y, int w, int textX, int textY, String text) {
        g.setColor(0);
        int tiles;
        int k;

        if (focused) {
            g.drawRegion(GameImages.buttonTiles, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(GameImages.buttonTiles, 0, 135, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(GameImages.buttonTiles, 0, 108, 29, 27, 0, x + w - 58, y, 0);
            tiles = (w - 58) / 29;
            for (k = 0; k < tiles; ++k) {
                g.drawRegion(GameImages.buttonTiles, 0, 108, 29, 27, 0, x + 29 + k * 29, y, 0);
            }
        } else {
            g.drawRegion(GameImages.buttonTiles, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(GameImages.buttonTiles, 0, 54, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(GameImages.buttonTiles, 0, 27, 29, 27, 0, x + w - 58, y, 0);
            tiles = (w - 58) / 29;
            for (k = 0; k < tiles; ++k) {
                g.drawRegion(GameImages.buttonTiles, 0, 27, 29, 27, 0, x + 29 + k * 29, y, 0);
            }
        }

        GameFont.normalFont.drawString(g, text, textX, textY, 0);
    }

    public static void drawMenu(GameGraphics g, int x, int y, int w, int h, String[] lines, Image image) {
        drawFrame(x, y, w, h, g);
        // The first line's y is y + 20 minus one font height, and each later line moves down one
        // font height. With a 16 px font, lines land at y + 4, y + 20 and y + 36, each at x + w /
        // 2 with anchor 2, as the centre soft key uses.
        int lineY = y + 20 - GameFont.normalFont.getHeight();
        for (int k = 0; k < lines.length; ++k) {
            GameFont.normalFont.drawString(g, lines[k], x + w / 2, lineY, 2);
            lineY += GameFont.normalFont.getHeight();
        }
    }

    /**
     * Fills w x h with cellColor, then draws three 1 px rings. If drawRect follows MIDP Graphics
     * and covers width + 1 by height + 1 pixels, the black ring spans x - 2 to x + w + 1, the next
     * x - 1 to x + w, and the innermost x to x + w - 1, on the fill's own edge pixels.
     */
    public static void drawFrame(int x, int y, int w, int h, GameGraphics g) {
        g.setColor(cellColor);
        g.fillRect(x, y, w, h);
        g.setColor(0);
        g.drawRect(x - 2, y - 2, w + 3, h + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, w + 1, h + 1);
        g.setColor(5720393);
        g.drawRect(x, y, w - 1, h - 1);

        if (MainCanvas.isTouch) {
            drawCorners(x, y, w, h, g);
        }
    }

    /**
     * Draws the same three rings and touch corners as drawFrame but no fill, so whatever is
     * already drawn inside stays visible.
     */
    public static void drawBorder(int x, int y, int w, int h, GameGraphics g) {
        g.setColor(0);
        g.drawRect(x - 2, y - 2, w + 3, h + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, w + 1, h + 1);
        g.setColor(5720393);
        g.drawRect(x, y, w - 1, h - 1);

        if (MainCanvas.isTouch) {
            drawCorners(x, y, w, h, g);
        }
    }

    // one corner image mirrored/rotated onto all four corners, plus a title ornament on top
    private static void drawCorners(int x, int y, int w, int h, GameGraphics g) {
        // Anchor 20 is Graphics.TOP | Graphics.LEFT, so the unflipped piece starts 4 px left of
        // and 3 px above the frame.
        g.drawImage(MainCanvas.frameImages[0], x - 4, y - 3, 20);
        // Transforms 2, 1 and 3 are Sprite.TRANS_MIRROR, TRANS_MIRROR_ROT180 and TRANS_ROT180.
        // They turn the one top-left piece into the top-right, bottom-left and bottom-right
        // corners, each 4 px outside the sides and 3 px outside the top or bottom.
        g.drawRegion(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 2, x + w + 4, y - 3, Graphics.TOP | Graphics.RIGHT);
        g.drawRegion(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 1, x - 4, y + h + 3, Graphics.BOTTOM | Graphics.LEFT);
        g.drawRegion(MainCanvas.frameImages[0], 0, 0, MainCanvas.frameImageWidth, MainCanvas.frameImageHeight, 3, x + w + 4, y + h + 3, Graphics.BOTTOM | Graphics.RIGHT);
        // The ornament is centred on the top edge with its bottom 4 px above y.
        g.drawImage(MainCanvas.frameImages[1], x + w / 2, y - 4, Graphics.BOTTOM | Graphics.HCENTER);
    }

    public static void drawCell(int x, int y, int w, int h, GameGraphics g) {
        g.setColor(cellColor);
        g.fillRect(x, y, w, h);
    }

    public static void drawSelectedCell(int x, int y, int w, int h, GameGraphics g) {
        g.setColor(selectedCellColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * Zeroes the six numeric fields but keeps every string, unlike clears; setDefaults or
     * initClass brings the colours back. Until then drawCell and drawFrame fill with colour 0.
     */
    public static void resetState() {
        cellColor = 0;
        selectedCellColor = 0;
        groupIndex = 0;
        frameColor = 0;
        selectionColor = 0;
        barHeight = 0;
    }

    /**
     * Traces, restores the default colours, then builds a new String for each of the 25 string
     * fields. Running it after clears or resetState therefore puts every field back.
     */
    public static void initClass() {
        Tracer.trace(0);
        setDefaults();

        // The values are built from char arrays rather than literals. Several fields share the
        // same text, for example host1 and host2, and host5 and host6.
        host0 = new String(new char[]{'h', 'o', 's', 't', '1', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host1 = new String(new char[]{'h', 'o', 's', 't', '2', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host2 = new String(new char[]{'h', 'o', 's', 't', '2', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host3 = new String(new char[]{'h', 'o', 's', 't', '4', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host4 = new String(new char[]{'h', 'o', 's', 't', '3', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host5 = new String(new char[]{'h', 'o', 's', 't', '5', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host6 = new String(new char[]{'h', 'o', 's', 't', '5', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host7 = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '2', '2'});
        host8 = new String(new char[]{'h', 'o', 's', 't', '7', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host9 = new String(new char[]{'h', 'o', 's', 't', '9', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host10 = new String(new char[]{'h', 'o', 's', 't', '6', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        host11 = new String(new char[]{'h', 'o', 's', 't', '8', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});

        serverName0 = new String(new char[]{'B', 'o', 'k', 'k', 'e', 'n'});
        serverName1 = new String(new char[]{'S', 'h', 'u', 'r', 'i', 'k', 'e', 'n'});
        serverName2 = new String(new char[]{'T', 'e', 's', 's', 'e', 'n'});
        serverName3 = new String(new char[]{'K', 'u', 'n', 'a', 'i'});
        serverName4 = new String(new char[]{'K', 'a', 't', 'a', 'n', 'a'});
        serverName5 = new String(new char[]{'T', 'o', 'n', 'e'});
        serverName6 = new String(new char[]{'S', 'a', 'n', 'z', 'u'});
        serverName7 = new String(new char[]{'S', 'e', 'n', 's', 'h', 'a'});
        serverName8 = new String(new char[]{'F', 'u', 'k', 'i', 'y', 'a'});
        serverName9 = new String(new char[]{'T', 'e', 'k', 'k', 'a', 'n'});
        serverName10 = new String(new char[]{'H', 'i', 'r', 'o', 's', 'a', 'k', 'i'});
        serverName11 = new String(new char[]{'H', 'a', 'r', 'u', 'n', 'a'});
        nijiriyoruSubNodeName = new String(new char[]{'p', 'o', 'r', 't', 'a', 'l', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
    }

    /**
     * After this, every string field is null until initClass runs again, and any drawing that
     * reads barHeight gets a 0 px bar.
     */
    public static void clears() {
        // The numeric part matches resetState step for step.
        cellColor = 0;
        selectedCellColor = 0;
        groupIndex = 0;
        frameColor = 0;
        selectionColor = 0;
        barHeight = 0;

        host0 = null;
        host1 = null;
        host2 = null;
        host3 = null;
        host4 = null;
        host5 = null;
        host6 = null;
        host7 = null;
        host8 = null;
        host9 = null;
        host10 = null;
        host11 = null;
        serverName0 = null;
        serverName1 = null;
        serverName2 = null;
        serverName3 = null;
        serverName4 = null;
        serverName5 = null;
        serverName6 = null;
        serverName7 = null;
        serverName8 = null;
        serverName9 = null;
        serverName10 = null;
        serverName11 = null;
        nijiriyoruSubNodeName = null;
    }
}
