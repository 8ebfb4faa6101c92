/*
 * Holds a palette, a bar height and a set of host and name strings as static fields, all filled
 * when the class loads, and draws pieces of the screen frame from them: the three-slot soft-key
 * bar, the line above it, tiled title strips, bordered panels with corner ornaments, centred menu
 * labels and flat cards. Most drawing branches on Registry.enabled. When it is false the keys are
 * plain text over the black bar that drawLine paints. When it is true the keys use background
 * images and the command font, and borders gain corner images. drawBorder and the card methods
 * read the colour fields at call time, so after resetColors or clears they fill with 0 until init
 * or initClass runs again.
 */
package app.config;

import javax.microedition.lcdui.Image;

import app.config2.Tracer;
import app.net.GameFont;
import app.net.GameGraphics;
import app.net.GameImages;
import app.net.Static;

public final class UiPainter {
    /**
     * Colours are 0xRRGGBB ints set by init; barHeight is the height in pixels of the bottom bar
     * that drawLine paints, 24 after init.
     */
    public static int panelColor, highlightColor, shadowColor, accentColor, textColor, barHeight;
    /**
     * Every one of these 25 strings is assigned in initClass and nulled in clears; two pairs of
     * host fields are given equal text, so the host value alone does not tell those entries apart.
     */
    public static String bokkenHost, shurikenHost, tessenHost, kunaiHost, katanaHost, toneHost, sanzuHost, senshaHost, fukiyaHost, tekkanHost, hirosakiHost, harunaHost, bokkenName, shurikenName, tessenName, kunaiName, katanaName, toneName, sanzuName, senshaName, fukiyaName, tekkanName, hirosakiName, harunaName, websiteHost;

    static {
        Static.regClass(6);
        initClass();
    }

    /**
     * Sets only the six numeric fields and leaves the strings alone, so calling it after clears
     * brings back the colours while every string stays null.
     */
    public static void init() {
        panelColor = 0x642200;
        highlightColor = 0x923200;
        shadowColor = 0x3C1400;
        accentColor = 0xE84F00;
        textColor = 0xFFFFFF;
        barHeight = 0x18;
    }

    /**
     * Draws up to three soft-key slots along the bottom edge, and a null item leaves its slot
     * empty. The label y is screenHeight - SoftKeyBar.height + 4 + step; for example, with
     * screenHeight 320, bar height 24 and enabled mode (step 3), labels sit at y 303.
     */
    public static void drawPanel(GameGraphics canvas, Node leftItem, Node centerItem, Node rightItem) {
        // The font and the extra vertical offset are chosen together: the command font moves down
        // 3 px, the normal font 1 px.
        GameFont font = Registry.enabled ? GameFont.commandFont : GameFont.normalFont;
        int step = Registry.enabled ? 3 : 1;
        if(!Registry.enabled){
            if(leftItem!=null){
                font.drawString(canvas,leftItem.label,5,Registry.screenHeight-SoftKeyBar.height+4+step,0);
            }
            if(centerItem!=null){
                font.drawString(canvas,centerItem.label,Registry.centerX,Registry.screenHeight-SoftKeyBar.height+4+step,2);
            }
            if(rightItem!=null){
                // In plain mode a right item with an icon shows only the icon, anchored 5 px in
                // from the right edge and 11 px up from the bottom, and its label is not drawn.
                if(rightItem.icon!=null){
                    canvas.drawImage(rightItem.icon,Registry.screenWidth-5,Registry.screenHeight-11,10);
                    return;
                }
                font.drawString(canvas,rightItem.label,Registry.screenWidth-5,Registry.screenHeight-SoftKeyBar.height+4+step,1);
                return;
            }
        }else{
            // In image mode a slot is drawn only when its label measures wider than zero, so an
            // empty label hides the whole key, background included. An item with both icon
            // dimensions positive paints itself through Node.paint instead.
            if(leftItem!=null&&font.stringWidth(leftItem.label)>0){
                if(leftItem.iconWidth>0&&leftItem.iconHeight>0){
                    leftItem.paint(canvas);
                }else{
                    // the pressed key gets the highlighted background
                    if(SoftKeyBar.selectedIndex==0){
                        canvas.drawImage(GameImages.keyHighlight,1,Registry.screenHeight-SoftKeyBar.height+1,0);
                    }else{
                        canvas.drawImage(GameImages.keyBackground,1,Registry.screenHeight-SoftKeyBar.height+1,0);
                    }
                    // Each key background starts at the slot's left edge (1, centerX-35,
                    // screenWidth-71), and the label is drawn 34 to 36 px to the right of it. For
                    // example, with screenWidth 240 the right key starts at x 169 and its label at
                    // x 205.
                    font.drawString(canvas,leftItem.label,35,Registry.screenHeight-SoftKeyBar.height+4+step,2);
                }
            }
            if(centerItem!=null&&font.stringWidth(centerItem.label)>0){
                if(centerItem.iconWidth>0&&centerItem.iconHeight>0){
                    centerItem.paint(canvas);
                }else{
                    // SoftKeyBar.selectedIndex 0, 1 and 2 match the left, centre and right slots;
                    // any other value shows no slot highlighted.
                    if(SoftKeyBar.selectedIndex==1){
                        canvas.drawImage(GameImages.keyHighlight,Registry.centerX-35,Registry.screenHeight-SoftKeyBar.height+1,0);
                    }else{
                        canvas.drawImage(GameImages.keyBackground,Registry.centerX-35,Registry.screenHeight-SoftKeyBar.height+1,0);
                    }
                    font.drawString(canvas,centerItem.label,Registry.centerX,Registry.screenHeight-SoftKeyBar.height+4+step,2);
                }
            }
            if(rightItem!=null&&font.stringWidth(rightItem.label)>0){
                if(rightItem.iconWidth>0&&rightItem.iconHeight>0){
                    rightItem.paint(canvas);
                    return;
                }
                if(SoftKeyBar.selectedIndex==2){
                    canvas.drawImage(GameImages.keyHighlight,Registry.screenWidth-71,Registry.screenHeight-SoftKeyBar.height+1,0);
                }else{
                    canvas.drawImage(GameImages.keyBackground,Registry.screenWidth-71,Registry.screenHeight-SoftKeyBar.height+1,0);
                }
                font.drawString(canvas,rightItem.label,Registry.screenWidth-35,Registry.screenHeight-SoftKeyBar.height+4+step,2);
            }
        }
    }

    /**
     * Draws only in plain mode: it fills barHeight+1 black rows from screenHeight-barHeight, then
     * a 1 px grey line one row lower. With barHeight 24 and screenHeight 320, the black starts at
     * y 296 and the grey line is at 297. With barHeight 0 after a reset, both land at or below the
     * bottom edge, so nothing visible is drawn.
     */
    public static void drawLine(GameGraphics canvas) {
        if(!Registry.enabled){
            canvas.setColor(0);
            canvas.fillRect(0,Registry.screenHeight-barHeight,Registry.screenWidth,barHeight+1);
            canvas.setColor(0x888888);
            canvas.fillRect(0,Registry.screenHeight-(barHeight-1),Registry.screenWidth,1);
        }
    }

    /**
     * Builds a 27 px tall strip from 29x27 cells of windowStrip stacked vertically. The normal set
     * uses source y 0 (left cap), 27 (middle) and 54 (right cap), and the inverted set uses 81,
     * 108 and 135. The loop lays (w-58)/29 middle tiles from x+29, and the fixed middle tile at
     * x+w-58 covers the leftover. For w 150 that gives tiles at 29, 58 and 87, the fixed tile at
     * 92 and the right cap at 121.
     */
    public static void drawWindow(GameGraphics canvas, boolean inverted, int x, int y, int w, int h, int textX, int textY, String title) {
        canvas.setColor(0);
        if(inverted) {
            canvas.drawRegion(GameImages.windowStrip,0,81,29,27,0,x,y,0);
            canvas.drawRegion(GameImages.windowStrip,0,135,29,27,0,x+w-29,y,0);
            canvas.drawRegion(GameImages.windowStrip,0,108,29,27,0,x+w-58,y,0);
            for(int i=0; i<(w-58)/29; i++)
                canvas.drawRegion(GameImages.windowStrip,0,108,29,27,0,x+29+(i*29),y,0);
        } else {
            canvas.drawRegion(GameImages.windowStrip,0,0,29,27,0,x,y,0);
            canvas.drawRegion(GameImages.windowStrip,0,54,29,27,0,x+w-29,y,0);
            canvas.drawRegion(GameImages.windowStrip,0,27,29,27,0,x+w-58,y,0);
            for(int i=0; i<(w-58)/29; i++)
                canvas.drawRegion(GameImages.windowStrip,0,27,29,27,0,x+29+(i*29),y,0);
        }
        // The clip set here is still in force when the method returns, so the caller must reset it
        // before drawing outside this window.
        canvas.setClip(x+3,y+1,w-4,h-4);
        GameFont.normalFont.drawString(canvas,title,textX,textY,0);
    }

    /**
     * The same strip as drawWindow with no height parameter and no clip, so the text is limited
     * only by whatever clip the caller already has.
     */
    public static void drawWindowAlt(GameGraphics canvas, boolean alt, int x, int y, int w, int textX, int textY, String text) {
        canvas.setColor(0);
        if(alt) {
            canvas.drawRegion(GameImages.windowStrip,0,81,29,27,0,x,y,0);
            canvas.drawRegion(GameImages.windowStrip,0,135,29,27,0,x+w-29,y,0);
            canvas.drawRegion(GameImages.windowStrip,0,108,29,27,0,x+w-58,y,0);
            for(int i=0; i<(w-58)/29; i++)
                canvas.drawRegion(GameImages.windowStrip,0,108,29,27,0,x+29+(i*29),y,0);
        } else {
            canvas.drawRegion(GameImages.windowStrip,0,0,29,27,0,x,y,0);
            canvas.drawRegion(GameImages.windowStrip,0,54,29,27,0,x+w-29,y,0);
            canvas.drawRegion(GameImages.windowStrip,0,27,29,27,0,x+w-58,y,0);
            for(int i=0; i<(w-58)/29; i++)
                canvas.drawRegion(GameImages.windowStrip,0,27,29,27,0,x+29+(i*29),y,0);
        }
        GameFont.normalFont.drawString(canvas,text,textX,textY,0);
    }

    public static void drawMenu(GameGraphics canvas, int x, int y, int width, int height, String[] labels, Image BG) {
        drawBorder(x, y, width, height, canvas);

        // Labels are centred on x+width/2 and placed one font height apart, starting at y+20 minus
        // one font height. With a 12 px font and y 50 they fall at 58, 70 and so on, and height
        // does not limit how many are drawn.
        int startItemY = y+20-GameFont.normalFont.getHeight();
        for(int i=0; i<labels.length; i++) {
            GameFont.normalFont.drawString(canvas,labels[i],x + width/2,startItemY,2);
            startItemY+=GameFont.normalFont.getHeight();
        }
    }

    /**
     * Fills the area, then draws three nested 1 px outlines: black two pixels out, light grey one
     * pixel out, and dark on the fill's own edge.
     */
    public static void drawBorder(int x, int y, int width, int height, GameGraphics canvas) {
        canvas.setColor(panelColor);
        canvas.fillRect(x,y,width,height);
        canvas.setColor(0);
        canvas.drawRect(x-2,y-2,width+3,height+3);
        canvas.setColor(0xd4d4d4);
        canvas.drawRect(x-1,y-1,width+1,height+1);
        canvas.setColor(0x574949);
        canvas.drawRect(x,y,width-1,height-1);
        if(Registry.enabled) {
            // corner ornaments, mirrored/rotated from one image, plus the title piece
            canvas.drawImage(Registry.frameImages[0],x-4,y-3,20);
            // The other three corners use transform codes 2, 1 and 3 on the same source region.
            // Each corner sits 4 px outside the left or right edge and 3 px above or below the
            // outline, and the title piece is centred 4 px above the top.
            canvas.drawRegion(Registry.frameImages[0],0,0,Registry.cornerWidth,Registry.cornerHeight,2,x+width+4,y-3,Anchors.topRight);
            canvas.drawRegion(Registry.frameImages[0],0,0,Registry.cornerWidth,Registry.cornerHeight,1,x-4,y+height+3,Anchors.bottomLeft);
            canvas.drawRegion(Registry.frameImages[0],0,0,Registry.cornerWidth,Registry.cornerHeight,3,x+width+4,y+height+3,Anchors.bottomRight);
            canvas.drawImage(Registry.frameImages[1],x+width/2,y-4,Anchors.title);
        }
    }

    /**
     * Draws the same outlines and ornaments as drawBorder but without the fill, so whatever the
     * caller drew inside stays visible and can be framed afterwards.
     */
    public static void drawBorderAlt(int x, int y, int width, int height, GameGraphics canvas) {
        canvas.setColor(0);
        canvas.drawRect(x-2,y-2,width+3,height+3);
        canvas.setColor(0xd4d4d4);
        canvas.drawRect(x-1,y-1,width+1,height+1);
        canvas.setColor(0x574949);
        canvas.drawRect(x,y,width-1,height-1);
        if(Registry.enabled) {
            canvas.drawImage(Registry.frameImages[0],x-4,y-3,20);
            canvas.drawRegion(Registry.frameImages[0],0,0,Registry.cornerWidth,Registry.cornerHeight,2,x+width+4,y-3,Anchors.topRight);
            canvas.drawRegion(Registry.frameImages[0],0,0,Registry.cornerWidth,Registry.cornerHeight,1,x-4,y+height+3,Anchors.bottomLeft);
            canvas.drawRegion(Registry.frameImages[0],0,0,Registry.cornerWidth,Registry.cornerHeight,3,x+width+4,y+height+3,Anchors.bottomRight);
            canvas.drawImage(Registry.frameImages[1],x+width/2,y-4,Anchors.title);
        }
    }

    /**
     * Fills with panelColor, the same colour drawBorder uses as its background; drawCardAlt below
     * uses highlightColor instead.
     */
    public static void drawCard(int cardX, int cardY, int width, int height, GameGraphics canvas) {
        canvas.setColor(panelColor);
        canvas.fillRect(cardX,cardY,width,height);
    }

    public static void drawCardAlt(int cardX, int cardY, int width, int height, GameGraphics canvas) {
        canvas.setColor(highlightColor);
        canvas.fillRect(cardX,cardY,width,height);
    }

    /**
     * This only zeroes the colours and bar height. clears additionally nulls every host and name
     * string, so any later use of those strings must follow a new call to initClass.
     */
    public static void resetColors() {
        panelColor = 0;
        highlightColor = 0;
        shadowColor = 0;
        accentColor = 0;
        textColor = 0;
        barHeight = 0;
    }

    public static void initClass() {
        // Tracer.trace(0) comes before init() in this sequence, and the static block calls
        // initClass after registering the class, so the colours and strings are filled in at
        // class load.
        Tracer.trace(0);
        init();
        // Each call builds new String objects, so references kept from an earlier call are not ==
        // to the new ones and must be compared with equals.
        bokkenHost=new String(new char[]{'s','e','r','v','e','r','1','.','e','x','a','m','p','l','e'});
        shurikenHost=new String(new char[]{'s','e','r','v','e','r','2','.','e','x','a','m','p','l','e'});
        tessenHost=new String(new char[]{'s','e','r','v','e','r','2','.','e','x','a','m','p','l','e'});
        kunaiHost=new String(new char[]{'s','e','r','v','e','r','4','.','e','x','a','m','p','l','e'});
        katanaHost=new String(new char[]{'s','e','r','v','e','r','3','.','e','x','a','m','p','l','e'});
        toneHost=new String(new char[]{'s','e','r','v','e','r','5','.','e','x','a','m','p','l','e'});
        sanzuHost=new String(new char[]{'s','e','r','v','e','r','5','.','e','x','a','m','p','l','e'});
        senshaHost=new String(new char[]{'2','0','3','.','0','.','1','1','3','.','1','2','2'});
        fukiyaHost=new String(new char[]{'s','e','r','v','e','r','7','.','e','x','a','m','p','l','e'});
        tekkanHost=new String(new char[]{'s','e','r','v','e','r','9','.','e','x','a','m','p','l','e'});
        hirosakiHost=new String(new char[]{'s','e','r','v','e','r','6','.','e','x','a','m','p','l','e'});
        harunaHost=new String(new char[]{'s','e','r','v','e','r','8','.','e','x','a','m','p','l','e'});
        bokkenName=new String(new char[]{'B','o','k','k','e','n'});
        shurikenName=new String(new char[]{'S','h','u','r','i','k','e','n'});
        tessenName=new String(new char[]{'T','e','s','s','e','n'});
        kunaiName=new String(new char[]{'K','u','n','a','i'});
        katanaName=new String(new char[]{'K','a','t','a','n','a'});
        toneName=new String(new char[]{'T','o','n','e'});
        sanzuName=new String(new char[]{'S','a','n','z','u'});
        senshaName=new String(new char[]{'S','e','n','s','h','a'});
        fukiyaName=new String(new char[]{'F','u','k','i','y','a'});
        tekkanName=new String(new char[]{'T','e','k','k','a','n'});
        hirosakiName=new String(new char[]{'H','i','r','o','s','a','k','i'});
        harunaName=new String(new char[]{'H','a','r','u','n','a'});
        websiteHost=new String(new char[]{'p','o','r','t','a','l','.','e','x','a','m','p','l','e'});
    }

    /**
     * Drawing still works after this call, but drawBorder, drawCard and drawCardAlt fill with
     * black, and drawLine draws nothing visible, until init or initClass runs again.
     */
    public static void clears() {
        panelColor = 0;
        highlightColor = 0;
        shadowColor = 0;
        accentColor = 0;
        textColor = 0;
        barHeight = 0;
        bokkenHost=null;shurikenHost=null;tessenHost=null;kunaiHost=null;katanaHost=null;toneHost=null;sanzuHost=null;senshaHost=null;fukiyaHost=null;tekkanHost=null;hirosakiHost=null;harunaHost=null;bokkenName=null;shurikenName=null;tessenName=null;kunaiName=null;katanaName=null;toneName=null;sanzuName=null;senshaName=null;fukiyaName=null;tekkanName=null;hirosakiName=null;harunaName=null;websiteHost=null;
    }
}
