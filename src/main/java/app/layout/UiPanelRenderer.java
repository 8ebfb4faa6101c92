/*
 * Draws the soft-key captions along the bottom of the screen, tab-shaped frames built from tiles
 * of one image sheet, and popup boxes with a three-ring border, onto whatever GraphicsWrapper the
 * caller passes in. Layout is read each call from shared static state: ScreenConfig for the screen
 * size, the largeUi switch and the popup ornaments, SoftKeyBar for the bar height and focused
 * slot, and GameImages for the tile sheets. drawLabels builds on drawBox by adding centred text.
 * resetState and clears zero the int fields, so the colours and strip height stay zero until
 * initConstants runs again.
 */
package app.layout;

import javax.microedition.lcdui.Image;

import app.net.GameFont;
import app.net.GameImages;
import app.net.Static;

/**
 * Stateless rendering helpers for soft keys, tab frames and boxed popups. The colour and size
 * fields are only meaningful after initConstants has run, which the static initializer does
 * through initClass.
 */
public final class UiPanelRenderer {
    // UI panel and box rendering helpers.
    public static int CLR_BOX_OUTER;
    /**
     * Fill colour for drawSimpleInner, the only shown reader.
     */
    public static int CLR_BOX_INNER;
    public static int CLR_PANEL_BG;
    public static int CLR_PANEL_BORDER;
    public static int COLOR_TRANSPARENT;
    /**
     * Height in pixels of the strip setFill paints in the small layout.
     */
    public static int BUFFER_SIZE;
    public static String CANVAS_BASE;
    public static String TYPE_SPRITE;
    public static String BODY_TEMPLATE;
    public static String TYPE_MILESTONE;
    public static String TYPE_MODEL;
    public static String TYPE_UNKNOWN;
    public static String BUILD_VERSION;
    public static String SERVER_URL_TF_FAILED;
    public static String SERVER_URL_TF;
    public static String SERVER_URL_CLASSIC;
    public static String SERVER_URL_SGC;
    public static String SERVER_URL;
    public static String SHURIKEN_VERSION;
    public static String BOKKEN_VERSION;
    public static String TESSEN_VERSION;
    public static String KUNAI_VERSION;
    public static String KATANA_VERSION;
    public static String TONE_VERSION;
    public static String SANZU_VERSION;
    public static String SENSHA_VERSION;
    public static String FUKIYA_VERSION;
    public static String TEKKAN_VERSION;
    public static String HIROSAKI_VERSION;
    public static String HARUNA_VERSION;
    public static String ALT_SERVER_HOST;

    static {
        // Static.regClass runs before initClass, so while it executes every field below still
        // holds its Java default of zero or null.
        Static.regClass(6);
        initClass();
    }

    /**
     * Sets only the int fields and leaves the strings alone, so calling it again after resetState
     * or clears restores the colours and strip height without rebuilding the strings.
     */
    public static void initConstants() {
        CLR_BOX_OUTER = 6562304;
        CLR_BOX_INNER = 9581056;
        CLR_PANEL_BG = 3937280;
        CLR_PANEL_BORDER = 15224576;
        COLOR_TRANSPARENT = 16777215;
        BUFFER_SIZE = 24;
    }

    // Draws the left, center and right soft-key captions at the bottom of the screen.
    public static void drawPanel(GraphicsWrapper g, MenuCommand left, MenuCommand center, MenuCommand right) {
        // Both layouts place caption text at screenHeight - SoftKeyBar.height + 4 + offset; with a
        // bar height of 24 on a 320-pixel screen that is y 301 in the small layout and 303 in the
        // large one.
        GameFont font = ScreenConfig.largeUi ? GameFont.largeFont : GameFont.defaultFont;
        int offset = ScreenConfig.largeUi ? 3 : 1;
        // The small layout writes bare captions with no background images; left sits 5 px from the
        // left edge, centre on halfWidth, right 5 px from the right edge.
        if (!ScreenConfig.largeUi) {
            if (left != null) {
                font.drawString(g, left.caption, 5, ScreenConfig.screenHeight - SoftKeyBar.height + 4 + offset, 0);
            }
            if (center != null) {
                font.drawString(g, center.caption, ScreenConfig.halfWidth,
                        ScreenConfig.screenHeight - SoftKeyBar.height + 4 + offset, 2);
            }
            if (right != null) {
                // A right command that carries an image shows the image instead of its caption,
                // and the method ends there.
                if (right.image != null) {
                    g.drawImage(right.image, ScreenConfig.screenWidth - 5, ScreenConfig.screenHeight - 11, 10);
                    return;
                }
                font.drawString(g, right.caption, ScreenConfig.screenWidth - 5,
                        ScreenConfig.screenHeight - SoftKeyBar.height + 4 + offset, 1);
                return;
            }
        } else {
            // The large layout draws a key only when its caption has non-zero width, so an empty
            // caption hides the whole key, background included.
            if (left != null && font.getWidth(left.caption) > 0) {
                // A command with a positive width and height paints itself and takes no shared
                // background or caption.
                if (left.width > 0 && left.height > 0) {
                    left.paint(g);
                } else {
                    // Each slot picks the focused background when SoftKeyBar.selectedIndex matches
                    // it: 0 for left, 1 for centre, 2 for right.
                    if (SoftKeyBar.selectedIndex == 0) {
                        g.drawImage(GameImages.softKeyFocused, 1, ScreenConfig.screenHeight - SoftKeyBar.height + 1, 0);
                    } else {
                        g.drawImage(GameImages.softKeyNormal, 1, ScreenConfig.screenHeight - SoftKeyBar.height + 1, 0);
                    }
                    // Captions are placed about 35 px right of their background's left edge (1 to
                    // 35, halfWidth - 35 to halfWidth, screenWidth - 71 to screenWidth - 35),
                    // which centres them on a background about 70 px wide.
                    font.drawString(g, left.caption, 35, ScreenConfig.screenHeight - SoftKeyBar.height + 4 + offset, 2);
                }
            }
            if (center != null && font.getWidth(center.caption) > 0) {
                if (center.width > 0 && center.height > 0) {
                    center.paint(g);
                } else {
                    if (SoftKeyBar.selectedIndex == 1) {
                        g.drawImage(GameImages.softKeyFocused, ScreenConfig.halfWidth - 35,
                                ScreenConfig.screenHeight - SoftKeyBar.height + 1, 0);
                    } else {
                        g.drawImage(GameImages.softKeyNormal, ScreenConfig.halfWidth - 35,
                                ScreenConfig.screenHeight - SoftKeyBar.height + 1, 0);
                    }
                    font.drawString(g, center.caption, ScreenConfig.halfWidth,
                            ScreenConfig.screenHeight - SoftKeyBar.height + 4 + offset, 2);
                }
            }
            if (right != null && font.getWidth(right.caption) > 0) {
                if (right.width > 0 && right.height > 0) {
                    right.paint(g);
                    return;
                }
                if (SoftKeyBar.selectedIndex == 2) {
                    g.drawImage(GameImages.softKeyFocused, ScreenConfig.screenWidth - 71,
                            ScreenConfig.screenHeight - SoftKeyBar.height + 1, 0);
                } else {
                    g.drawImage(GameImages.softKeyNormal, ScreenConfig.screenWidth - 71,
                            ScreenConfig.screenHeight - SoftKeyBar.height + 1, 0);
                }
                font.drawString(g, right.caption, ScreenConfig.screenWidth - 35,
                        ScreenConfig.screenHeight - SoftKeyBar.height + 4 + offset, 2);
            }
        }
    }

    /**
     * Paints only in the small layout; the large layout leaves the bar area untouched.
     */
    public static void setFill(GraphicsWrapper g) {

        if (!ScreenConfig.largeUi) {
            g.setColor(0);
            // The strip starts BUFFER_SIZE rows above the bottom and is BUFFER_SIZE + 1 tall, so
            // with 24 it covers screenHeight - 24 to screenHeight; if BUFFER_SIZE is 0 after
            // resetState, both fills fall below the screen.
            g.fillRect(0, ScreenConfig.screenHeight - BUFFER_SIZE, ScreenConfig.screenWidth, BUFFER_SIZE + 1);
            g.setColor(8947848);
            // Draws a one-pixel line in a second colour on the strip's second row, at screenHeight
            // - 23 when BUFFER_SIZE is 24.
            g.fillRect(0, ScreenConfig.screenHeight - (BUFFER_SIZE - 1), ScreenConfig.screenWidth, 1);
        }
    }

    /**
     * The frame is always one 27-pixel row of 29-pixel tiles; height only sizes the text clip.
     */
    public static void drawFrame(GraphicsWrapper g, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {

        g.setColor(0);
        int index;
        // The tab sheet stacks 29x27 tiles vertically: the unselected left cap, middle and right
        // cap start at y 0, 27 and 54, and the selected set at 81, 108 and 135.
        if (selected) {
            g.drawRegion(GameImages.tabFrame, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(GameImages.tabFrame, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            // This fixed middle tile ends where the right cap begins, so it covers any gap the
            // loop leaves when width is not a multiple of 29. For width 100 the loop draws one
            // tile at x+29, this one sits at x+42 and the cap at x+71, together reaching x+100.
            g.drawRegion(GameImages.tabFrame, 0, 108, 29, 27, 0, x + width - 58, y, 0);

            // With width below 87 the count is zero or negative and the loop draws nothing; below
            // 58 the two caps overlap.
            for(index = 0; index < (width - 58) / 29; ++index) {
                g.drawRegion(GameImages.tabFrame, 0, 108, 29, 27, 0, x + 29 + index * 29, y, 0);
            }
        } else {
            g.drawRegion(GameImages.tabFrame, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(GameImages.tabFrame, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(GameImages.tabFrame, 0, 27, 29, 27, 0, x + width - 58, y, 0);

            for(index = 0; index < (width - 58) / 29; ++index) {
                g.drawRegion(GameImages.tabFrame, 0, 27, 29, 27, 0, x + 29 + index * 29, y, 0);
            }
        }

        // The clip stays set when the method returns, so later drawing on g is limited to this
        // area until the caller resets the clip.
        g.setClip(x + 3, y + 1, width - 4, height - 4);
        GameFont.defaultFont.drawString(g, text, textX, textY, 0);
    }

    /**
     * Draws the same tiles as drawFrame but sets no clip, so long text can run past the frame.
     */
    public static void drawFrameAlt(GraphicsWrapper g, boolean selected, int x, int y, int width, int textX, int textY, String text) {

        g.setColor(0);
        int index;
        if (selected) {
            g.drawRegion(GameImages.tabFrame, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(GameImages.tabFrame, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(GameImages.tabFrame, 0, 108, 29, 27, 0, x + width - 58, y, 0);

            for(index = 0; index < (width - 58) / 29; ++index) {
                g.drawRegion(GameImages.tabFrame, 0, 108, 29, 27, 0, x + 29 + index * 29, y, 0);
            }
        } else {
            g.drawRegion(GameImages.tabFrame, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(GameImages.tabFrame, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            g.drawRegion(GameImages.tabFrame, 0, 27, 29, 27, 0, x + width - 58, y, 0);

            for(index = 0; index < (width - 58) / 29; ++index) {
                g.drawRegion(GameImages.tabFrame, 0, 27, 29, 27, 0, x + 29 + index * 29, y, 0);
            }
        }

        GameFont.defaultFont.drawString(g, text, textX, textY, 0);
    }

    public static void drawLabels(GraphicsWrapper g, int x, int y, int width, int height, String[] lines, Image image) {

        drawBox(x, y, width, height, g);
        // Lines start 20 - fontHeight below the box top, and each later line is one font height
        // lower; with a 14-pixel font they sit at y+6, y+20, y+34 and so on.
        y += 20 - GameFont.defaultFont.getHeight();
        int index = 0;

        // Lines are neither counted against height nor clipped, so extra lines draw past the box
        // bottom. An empty array draws only the box.
        for(; index < lines.length; y += GameFont.defaultFont.getHeight()) {
            String line = lines[index];
            // Each line is centred on the box's horizontal middle.
            GameFont.defaultFont.drawString(g, line, x + width / 2, y, 2);
            ++index;
        }

    }

    /**
     * Fills the box, then draws three one-pixel rings. Because drawRect covers width+1 pixels, the
     * rings span x-2 to x+width+1, x-1 to x+width, and x to x+width-1, so the innermost ring
     * overlaps the edge of the fill.
     */
    public static void drawBox(int x, int y, int width, int height, GraphicsWrapper g) {
        g.setColor(CLR_BOX_OUTER);
        g.fillRect(x, y, width, height);
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(5720393);
        g.drawRect(x, y, width - 1, height - 1);
        // In the large layout, one corner image is placed 4 px outside each side and 3 px above
        // and below the box. Transform codes 2, 1 and 3 reuse it for the other three corners, and
        // popupImages[1] is centred on the top edge.
        if (ScreenConfig.largeUi) {
            // Decorative corners and header ornament.
            g.drawImage(ScreenConfig.popupImages[0], x - 4, y - 3, 20);
            g.drawRegion(ScreenConfig.popupImages[0], 0, 0, ScreenConfig.cornerWidth, ScreenConfig.cornerHeight,
                    2, x + width + 4, y - 3, Anchor.TOP_RIGHT);
            g.drawRegion(ScreenConfig.popupImages[0], 0, 0, ScreenConfig.cornerWidth, ScreenConfig.cornerHeight,
                    1, x - 4, y + height + 3, Anchor.BOTTOM_LEFT);
            g.drawRegion(ScreenConfig.popupImages[0], 0, 0, ScreenConfig.cornerWidth, ScreenConfig.cornerHeight,
                    3, x + width + 4, y + height + 3, Anchor.BOTTOM_RIGHT);
            g.drawImage(ScreenConfig.popupImages[1], x + width / 2, y - 4, Anchor.CENTER);
        }

    }

    /**
     * Draws the same rings and large-layout ornaments as drawBox but no fill, so whatever is
     * already drawn inside shows through.
     */
    public static void drawBoxAlt(int x, int y, int width, int height, GraphicsWrapper g) {
        g.setColor(0);
        g.drawRect(x - 2, y - 2, width + 3, height + 3);
        g.setColor(13948116);
        g.drawRect(x - 1, y - 1, width + 1, height + 1);
        g.setColor(5720393);
        g.drawRect(x, y, width - 1, height - 1);
        if (ScreenConfig.largeUi) {
            // Decorative corners and header ornament.
            g.drawImage(ScreenConfig.popupImages[0], x - 4, y - 3, 20);
            g.drawRegion(ScreenConfig.popupImages[0], 0, 0, ScreenConfig.cornerWidth, ScreenConfig.cornerHeight,
                    2, x + width + 4, y - 3, Anchor.TOP_RIGHT);
            g.drawRegion(ScreenConfig.popupImages[0], 0, 0, ScreenConfig.cornerWidth, ScreenConfig.cornerHeight,
                    1, x - 4, y + height + 3, Anchor.BOTTOM_LEFT);
            g.drawRegion(ScreenConfig.popupImages[0], 0, 0, ScreenConfig.cornerWidth, ScreenConfig.cornerHeight,
                    3, x + width + 4, y + height + 3, Anchor.BOTTOM_RIGHT);
            g.drawImage(ScreenConfig.popupImages[1], x + width / 2, y - 4, Anchor.CENTER);
        }
    }

    /**
     * Fills the rectangle with CLR_BOX_OUTER and no border.
     */
    public static void drawSimple(int x, int y, int width, int height, GraphicsWrapper g) {
        g.setColor(CLR_BOX_OUTER);
        g.fillRect(x, y, width, height);
    }

    /**
     * Same as drawSimple but uses CLR_BOX_INNER.
     */
    public static void drawSimpleInner(int x, int y, int width, int height, GraphicsWrapper g) {
        g.setColor(CLR_BOX_INNER);
        g.fillRect(x, y, width, height);
    }

    /**
     * Zeroes the int fields but keeps the strings. Every box and fill then draws in colour 0 until
     * initConstants runs again.
     */
    public static void resetState() {
        CLR_BOX_OUTER = 0;
        CLR_BOX_INNER = 0;
        CLR_PANEL_BG = 0;
        CLR_PANEL_BORDER = 0;
        COLOR_TRANSPARENT = 0;
        BUFFER_SIZE = 0;
    }

    /**
     * Tracer.trace runs first, and initConstants runs before the strings are built, so the colours
     * and BUFFER_SIZE are set as soon as class initialisation finishes.
     */
    public static void initClass() {
        Tracer.trace(0);
        initConstants();
        // Each value is made with new String(char[]), so each field holds its own instance. Fields
        // with equal text are therefore not == to one another and must be compared with equals.
        CANVAS_BASE = new String(new char[]{'s', 'r', 'v', '1', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        TYPE_SPRITE = new String(new char[]{'s', 'r', 'v', '2', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        BODY_TEMPLATE = new String(new char[]{'s', 'r', 'v', '2', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        TYPE_MILESTONE = new String(new char[]{'s', 'r', 'v', '4', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        TYPE_MODEL = new String(new char[]{'s', 'r', 'v', '3', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        TYPE_UNKNOWN = new String(new char[]{'s', 'r', 'v', '5', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        BUILD_VERSION = new String(new char[]{'s', 'r', 'v', '5', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        SERVER_URL_TF_FAILED = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '0'});
        SERVER_URL_TF = new String(new char[]{'s', 'r', 'v', '7', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        SERVER_URL_CLASSIC = new String(new char[]{'s', 'r', 'v', '9', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        SERVER_URL_SGC = new String(new char[]{'s', 'r', 'v', '6', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        SERVER_URL = new String(new char[]{'s', 'r', 'v', '8', '.', 'h', 'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
        SHURIKEN_VERSION = new String(new char[]{'B', 'o', 'k', 'k', 'e', 'n'});
        BOKKEN_VERSION = new String(new char[]{'S', 'h', 'u', 'r', 'i', 'k', 'e', 'n'});
        TESSEN_VERSION = new String(new char[]{'T', 'e', 's', 's', 'e', 'n'});
        KUNAI_VERSION = new String(new char[]{'K', 'u', 'n', 'a', 'i'});
        KATANA_VERSION = new String(new char[]{'K', 'a', 't', 'a', 'n', 'a'});
        TONE_VERSION = new String(new char[]{'T', 'o', 'n', 'e'});
        SANZU_VERSION = new String(new char[]{'S', 'a', 'n', 'z', 'u'});
        SENSHA_VERSION = new String(new char[]{'S', 'e', 'n', 's', 'h', 'a'});
        FUKIYA_VERSION = new String(new char[]{'F', 'u', 'k', 'i', 'y', 'a'});
        TEKKAN_VERSION = new String(new char[]{'T', 'e', 'k', 'k', 'a', 'n'});
        HIROSAKI_VERSION = new String(new char[]{'H', 'i', 'r', 'o', 's', 'a', 'k', 'i'});
        HARUNA_VERSION = new String(new char[]{'H', 'a', 'r', 'u', 'n', 'a'});
        ALT_SERVER_HOST = new String(new char[]{'a', 'l', 't', 's', 'r', 'v', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
    }

    /**
     * Zeroes the same int fields as resetState and also nulls every string field. Reads of the
     * strings then return null until initClass runs again.
     */
    public static void clears() {
        CLR_BOX_OUTER = 0;
        CLR_BOX_INNER = 0;
        CLR_PANEL_BG = 0;
        CLR_PANEL_BORDER = 0;
        COLOR_TRANSPARENT = 0;
        BUFFER_SIZE = 0;
        CANVAS_BASE = null;
        TYPE_SPRITE = null;
        BODY_TEMPLATE = null;
        TYPE_MILESTONE = null;
        TYPE_MODEL = null;
        TYPE_UNKNOWN = null;
        BUILD_VERSION = null;
        SERVER_URL_TF_FAILED = null;
        SERVER_URL_TF = null;
        SERVER_URL_CLASSIC = null;
        SERVER_URL_SGC = null;
        SERVER_URL = null;
        SHURIKEN_VERSION = null;
        BOKKEN_VERSION = null;
        TESSEN_VERSION = null;
        KUNAI_VERSION = null;
        KATANA_VERSION = null;
        TONE_VERSION = null;
        SANZU_VERSION = null;
        SENSHA_VERSION = null;
        FUKIYA_VERSION = null;
        TEKKAN_VERSION = null;
        HIROSAKI_VERSION = null;
        HARUNA_VERSION = null;
        ALT_SERVER_HOST = null;
    }
}
