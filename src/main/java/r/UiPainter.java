/*
 * Paints the bottom command bar, strips of button cells and framed dialog boxes onto a Graphics
 * target, taking layout from Screen and CommandBar and colours from its own static fields. Loading
 * the class registers it with Static.regClass(6) and then runs initClass, which traces, sets the
 * palette through initConstants and fills the string fields. drawFrameBorder, drawOutline, drawDim
 * and drawBox read frameColor, shadowColor and stripHeight, so calling resetFlags or clears
 * changes what they draw afterwards. clears also sets every string field to null, and they stay
 * null until initClass is called again.
 */
package r;

import javax.microedition.lcdui.Image;

import app.config2.Tracer;
import app.net.GameFont;
import app.net.Static;

public final class UiPainter {
    /**
     * Colours are 24-bit RGB ints and stripHeight is a pixel count; initConstants sets all six,
     * and resetFlags and clears set all six to zero.
     */
    public static int frameColor, shadowColor, count, label, enabled, stripHeight;
    /**
     * Each field gets a new String in initClass, so two fields with the same text are still
     * distinct objects and only equals reports them equal.
     */
    public static String count2, offset, limit4, currentIndex, bestIndex, 
                  connected, animType, retryCount, count3, active2, closeThread, ready, 
                  Printer, itemShuriken, SlotSentinel, itemTone, host, 
                  deadline2, seed, PollingWorker, lastTick, Request, itemTekkan; 
    public static String UiPainterLabel;
    /**
     * Declared apart from the list above, but initClass fills it and clears nulls it along with
     * the others.
     */
    public static String altHost;

    static { Static.regClass(6); initClass(); }

    /** Palette colours and the height of the bottom bar. */
    public static void initConstants() {
        frameColor = 0x642200;
        shadowColor = 0x923200;
        count = 0x3c1400;
        label = 0xe84f00;
        enabled = 0xffffff;
        // With 24, drawBox fills 25 rows starting at Screen.height - 24 and draws its line at
        // Screen.height - 23.
        stripHeight = 24;
    }

    /** Draws the left, middle and right commands of the bottom bar. */
    public static void drawPanel(Graphics g, Sprite s0, Sprite s1, Sprite s2) {
        // Large screens switch both font and text offset, so the label's y becomes Screen.height -
        // CommandBar.height + 7 instead of + 5.
        GameFont font = (Screen.largeScreen ? GameFont.largeFont : GameFont.font);
        int textOffset = (Screen.largeScreen ? 3 : 1);
        // Small screens draw bare labels with no button image: at x 5, at Screen.centerX and at
        // Screen.width - 5, with drawText modes 0, 2 and 1.
        if (!Screen.largeScreen) {
            if (s0 != null) {
                font.drawText(g, s0.label, 5, Screen.height - CommandBar.height + 4 + textOffset, 0);
            }
            if (s1 != null) {
                font.drawText(g, s1.label, Screen.centerX, Screen.height - CommandBar.height + 4 + textOffset, 2);
            }
            if (s2 != null) {
                // An icon on the right command replaces its label and is drawn 11 px above the
                // bottom edge; both returns simply end the method because nothing follows.
                if (s2.icon != null) {
                    g.draw(s2.icon, Screen.width - 5, Screen.height - 11, 10);
                    return;
                }
                font.drawText(g, s2.label, Screen.width - 5, Screen.height - CommandBar.height + 4 + textOffset, 1);
                return;
            }
        } else {
            // Large screens skip a command whose label measures zero width. A sprite with positive
            // height and count draws itself; otherwise a button image is drawn, the selected one
            // only when CommandBar.selected equals the slot index 0, 1 or 2.
            if (s0 != null && font.stringWidth(s0.label) > 0) {
                if (s0.height > 0 && s0.count > 0) {
                    s0.draw(g);
                } else {
                    if (CommandBar.selected == 0) {
                        g.draw(Images.selectedButton, 1, Screen.height - CommandBar.height + 1, 0);
                    } else {
                        g.draw(Images.button, 1, Screen.height - CommandBar.height + 1, 0);
                    }
                    // The label's x is 35 px right of the button's left edge at 1 (1 + 34 = 35);
                    // the middle slot keeps 35 px (centerX - 35 to centerX), while the right
                    // slot's gap is 36 px (width - 71 to width - 35).
                    font.drawText(g, s0.label, 35, Screen.height - CommandBar.height + 4 + textOffset, 2);
                }
            }
            if (s1 != null && font.stringWidth(s1.label) > 0) {
                if (s1.height > 0 && s1.count > 0) {
                    s1.draw(g);
                } else {
                    if (CommandBar.selected == 1) {
                        g.draw(Images.selectedButton, Screen.centerX - 35, Screen.height - CommandBar.height + 1, 0);
                    } else {
                        g.draw(Images.button, Screen.centerX - 35, Screen.height - CommandBar.height + 1, 0);
                    }
                    font.drawText(g, s1.label, Screen.centerX, Screen.height - CommandBar.height + 4 + textOffset, 2);
                }
            }
            if (s2 != null && font.stringWidth(s2.label) > 0) {
                if (s2.height > 0 && s2.count > 0) {
                    s2.draw(g);
                    return;
                }
                if (CommandBar.selected == 2) {
                    g.draw(Images.selectedButton, Screen.width - 71, Screen.height - CommandBar.height + 1, 0);
                } else {
                    g.draw(Images.button, Screen.width - 71, Screen.height - CommandBar.height + 1, 0);
                }
                font.drawText(g, s2.label, Screen.width - 35, Screen.height - CommandBar.height + 4 + textOffset, 2);
            }
        }
    }

    /** Background of the bottom bar on small screens. */
    public static void drawBox(Graphics g) {
        // Only small screens get this background; on large screens the method draws nothing.
        if (!Screen.largeScreen) {
            g.draw(0);
            // Fills the bar's stripHeight rows plus one more down from height - stripHeight, then
            // draws a one-pixel line one row below the top of the bar.
            g.fill(0, Screen.height - stripHeight, Screen.width, stripHeight + 1);
            g.draw(8947848);
            g.fill(0, Screen.height - (stripHeight - 1), Screen.width, 1);
        }
    }

    /**
     * Lays out 29x27 cells from Images.buttonStrip: a left cap, a right cap at width - 29, a
     * middle cell at width - 58, and one more middle cell per whole 29 px of (width - 58).
     * isRemote picks source y 81, 108 and 135 instead of 0, 27 and 54. For width 100 the loop runs
     * (100 - 58) / 29 = 1 time, at left + 29, and the fixed middle cell at left + 42 fills the
     * rest of the row up to the right cap at left + 71.
     */
    public static void drawBoxTwo(Graphics g, boolean isRemote, int left, int top, int width, int height, int textX, int textY, String text) {
        g.draw(0);
        if (isRemote) {
            g.draw(Images.buttonStrip, 0,    81,    29, 27, 0, left,          top, 0);
            g.draw(Images.buttonStrip, 0,   135,    29, 27, 0, left + width - 29, top, 0);
            g.draw(Images.buttonStrip, 0,   108,    29, 27, 0, left + width - 58, top, 0);
            for (int j = 0; j < (width - 58) / 29; j++) {
                g.draw(Images.buttonStrip, 0, 108, 29, 27, 0, left + 29 + j * 29, top, 0);
            }
        } else {
            g.draw(Images.buttonStrip, 0,     0,    29, 27, 0, left,          top, 0);
            g.draw(Images.buttonStrip, 0,    54,    29, 27, 0, left + width - 29, top, 0);
            g.draw(Images.buttonStrip, 0,    27,    29, 27, 0, left + width - 58, top, 0);
            for (int j = 0; j < (width - 58) / 29; j++) {
                g.draw(Images.buttonStrip, 0, 27, 29, 27, 0, left + 29 + j * 29, top, 0);
            }
        }
        // The text is clipped to the box, inset 3 px on the left and 1 px on top, so a long label
        // is cut off at the box's inner edge.
        g.clip(left + 3, top + 1, width - 4, height - 4);
        GameFont.font.drawText(g, text, textX, textY, 0);
    }

    /**
     * Draws the same cell strip as drawBoxTwo but sets no clip; despite their names, srcY and srcH
     * are passed to drawText as the text's x and y.
     */
    public static void drawBoxThree(Graphics g, boolean isRemote, int left, int top, int width, int srcY, int srcH, String text) {
        g.draw(0);
        if (isRemote) {
            g.draw(Images.buttonStrip, 0, 81,    29, 27, 0, left,          top, 0);
            g.draw(Images.buttonStrip, 0, 135,    29, 27, 0, left + width - 29, top, 0);
            g.draw(Images.buttonStrip, 0, 108,    29, 27, 0, left + width - 58, top, 0);
            for (int i = 0; i < (width - 58) / 29; i++) {
                g.draw(Images.buttonStrip, 0, 108, 29, 27, 0, left + 29 + i * 29, top, 0);
            }
        } else {
            g.draw(Images.buttonStrip, 0, 0,    29, 27, 0, left,          top, 0);
            g.draw(Images.buttonStrip, 0, 54,    29, 27, 0, left + width - 29, top, 0);
            g.draw(Images.buttonStrip, 0, 27,    29, 27, 0, left + width - 58, top, 0);
            for (int i = 0; i < (width - 58) / 29; i++) {
                g.draw(Images.buttonStrip, 0, 27, 29, 27, 0, left + 29 + i * 29, top, 0);
            }
        }
        GameFont.font.drawText(g, text, srcY, srcH, 0);
    }

    /** Draw a framed dialog/menu box. */
    public static void drawFrame(Graphics g, int x, int y, int boxW, int boxH, String[] lines, Image font) {
        drawFrameBorder(x, y, boxW, boxH, g);
        // The first line goes at y + 20 minus the font height, each later line one font height
        // lower, centred on x + boxW / 2. With a 12 px font, lines land at y + 8, y + 20 and y +
        // 32. boxH does not limit the count, so every entry of lines is drawn, and lines must not
        // be null.
        int curY = y + 20 - GameFont.font.getHeight();
        int i = 0;
        while (i < lines.length) {
            GameFont.font.drawText(g, lines[i], x + boxW / 2, curY, 2);
            i++;
            curY += GameFont.font.getHeight();
        }
    }

    /**
     * Draws the box fill in the frame colour, then three nested outlines growing out from the
     * box edge. Large screens also get four mirrored corner pieces, placed 4 px outside the sides,
     * and a title piece centred on the top edge.
     */
    public static void drawFrameBorder(int x, int y, int boxW, int boxH, Graphics g) {
        // frameColor is only set by initConstants, so the fill is black until that runs and again
        // after resetFlags or clears.
        g.draw(frameColor);
        g.fill(x, y, boxW, boxH);
        g.draw(0); 
        // Offsets step in by one pixel and sizes shrink by two (+3, +1, -1), so each outline sits
        // one pixel inside the one before, drawn in black, then 13948116, then 5720393.
        g.outline(x - 2, y - 2, boxW + 3, boxH + 3); 
        g.draw(13948116);
        g.outline(x - 1, y - 1, boxW + 1, boxH + 1);
        g.draw(5720393);
        g.outline(x, y, boxW - 1, boxH - 1);
        if (Screen.largeScreen) {
            // frameImages[0] is drawn as-is at the top-left and reused with transforms 2, 1 and 3
            // for the other corners, each 4 px out from a side and 3 px out from the top or
            // bottom; frameImages[1] sits 4 px above the top edge.
            g.draw(Screen.frameImages[0], x - 4, y - 3, 20);
            g.draw(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 2, x + boxW + 4, y - 3, Anchors.TOP_RIGHT);
            g.draw(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 1, x - 4, y + boxH + 3, Anchors.BOTTOM_LEFT);
            g.draw(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 3, x + boxW + 4, y + boxH + 3, Anchors.BOTTOM_RIGHT);
            g.draw(Screen.frameImages[1], x + boxW / 2, y - 4, Anchors.TITLE);
        }
    }

    /** Frame border without the background fill. */
    public static void drawFrameBorderB(int x, int y, int boxW, int boxH, Graphics g) {
        // Same outlines and corner pieces as drawFrameBorder, so whatever the caller has already
        // drawn inside the box stays visible; drawOutline or drawDim can supply a fill first.
        g.draw(0); 
        g.outline(x - 2, y - 2, boxW + 3, boxH + 3); 
        g.draw(13948116);
        g.outline(x - 1, y - 1, boxW + 1, boxH + 1);
        g.draw(5720393);
        g.outline(x, y, boxW - 1, boxH - 1);
        if (Screen.largeScreen) {
            g.draw(Screen.frameImages[0], x - 4, y - 3, 20);
            g.draw(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 2, x + boxW + 4, y - 3, Anchors.TOP_RIGHT);
            g.draw(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 1, x - 4, y + boxH + 3, Anchors.BOTTOM_LEFT);
            g.draw(Screen.frameImages[0], 0, 0, Screen.cornerWidth, Screen.cornerHeight, 3, x + boxW + 4, y + boxH + 3, Anchors.BOTTOM_RIGHT);
            g.draw(Screen.frameImages[1], x + boxW / 2, y - 4, Anchors.TITLE);
        }
    }

    /**
     * Despite the name, this fills a solid rectangle in the frame colour, and its fourth
     * argument is used as the height.
     */
    public static void drawOutline(int x0, int y0, int bWidth, int y1, Graphics g) {
        g.draw(frameColor);
        // y1 is a height, so drawOutline(10, 20, 50, 30, g) covers a 50x30 area starting at row
        // 20, not rows 20 to 30.
        g.fill(x0, y0, bWidth, y1);
    }

    /**
     * The same fill as drawOutline, in the shadow colour.
     */
    public static void drawDim(int x0, int y0, int bWidth, int y1, Graphics g) {
        // Before initConstants runs, or after resetFlags or clears, shadowColor is 0 and this
        // paints black.
        g.draw(shadowColor);
        g.fill(x0, y0, bWidth, y1);
    }

    /**
     * Zeroing stripHeight makes drawBox draw a one-pixel-high bar at the bottom edge.
     */
    public static void resetFlags() {
        // Zeros the palette and the bar height but leaves every string field as it is, unlike
        // clears.
        frameColor = 0;
        shadowColor = 0;
        count = 0;
        label = 0;
        enabled = 0;
        stripHeight = 0;
    }

    /**
     * Tracer.trace(0) runs before the palette and string fields are set. Several fields get the
     * same text: offset and limit4 share one value, and connected and animType share another.
     * Fields currentIndex and bestIndex are not in number order.
     */
    public static void initClass() {
        Tracer.trace(0);
        // The palette is set here because the static block calls initClass, not initConstants,
        // directly.
        initConstants();
        count2 = new String(new char[]{
                's','r','v','1', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        offset = new String(new char[]{
                's','r','v','2', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        limit4 = new String(new char[]{
                's','r','v','2', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        currentIndex = new String(new char[]{
                's','r','v','4', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        bestIndex = new String(new char[]{
                's','r','v','3', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        connected = new String(new char[]{
                's','r','v','5', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        animType = new String(new char[]{
                's','r','v','5', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        retryCount = new String(new char[]{
                '2','0','3', '.', '0', '.', '1', '1', '3', '.', '1'
        });
        count3 = new String(new char[]{
                's','r','v','7', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        SlotSentinel = new String(new char[]{
                's','r','v','9', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        altHost = new String(new char[]{
                's','r','v','6', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        ready = new String(new char[]{
                's','r','v','8', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'
        });
        // The fields from here on take short single words, while those above take dotted names.
        Printer = new String(new char[]{
                'B','o','k','k','e','n'
        });
        itemShuriken = new String(new char[]{
                'S','h','u','r','i','k','e','n'
        });
        closeThread = new String(new char[]{
                'T','e','s','s','e','n'
        });
        active2 = new String(new char[]{
                'K','u','n','a','i'
        });
        PollingWorker = new String(new char[]{
                'K','a','t','a','n','a'
        });
        itemTone = new String(new char[]{
                'T','o','n','e'
        });
        host = new String(new char[]{
                'S','a','n','z','u'
        });
        deadline2 = new String(new char[]{
                'S','e','n','s','h','a'
        });
        seed = new String(new char[]{
                'F','u','k','i','y','a'
        });
        itemTekkan = new String(new char[]{
                'T','e','k','k','a','n'
        });
        UiPainterLabel = new String(new char[]{
                'H','i','r','o','s','a','k','i'
        });
        lastTick = new String(new char[]{
                'H','a','r','u','n','a'
        });
        Request = new String(new char[]{
                'm','i','r','r','o','r','.','e','x','a','m','p','l','e'
        });
    }

    /** Releases all static state. */
    public static void clears() {
        // After this, every string field is null. Code that reads them, such as passing a label to
        // drawText, needs initClass to run again first.
        frameColor = 0;
        shadowColor = 0;
        count = 0;
        label = 0;
        enabled = 0;
        stripHeight = 0;
        // The static block does not run a second time, so after this only an explicit initClass
        // call restores these strings and the palette.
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
        PollingWorker = null;
        lastTick = null;
        Request = null;
        itemTekkan = null;
        UiPainterLabel = null;
        altHost = null;
    }
}
