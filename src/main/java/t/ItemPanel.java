/*
 * Draws a menu screen of stacked, bordered rows, one per entry in connected. It clears to black,
 * paints the background and logo, and lays out the rows below the logo, highlighting the row whose
 * index equals currentIndex. Row labels change depending on whether account and count are empty.
 * Soft-key slots are drawn only when no dialog is open.
 */
package t;

import app.net.Background;
import app.net.GameFont;
import app.net.GameGraphics;
import app.net.GameImages;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net3.Palette;

public final class ItemPanel
extends GameScreen {
    private int offset;
    private int buffer;
    private int limit4;
    /**
     * Starts at -1, which matches no row index, so no row is highlighted until it is set.
     */
    private int currentIndex = -1;
    private static String[] connected;
    public static String account;
    public static String count;

    @Override
    public final void paint(GameGraphics canvas) {
        canvas.setColor(0);
        canvas.fillRect(0,0,MainCanvas.width, MainCanvas.height);
        Background.paint(canvas);
        canvas.drawImage(GameImages.logo,MainCanvas.halfWidth - GameImages.logo.getWidth()/2,offset+10-GameImages.logo.getHeight()/2, 0);
        // A server id of -1 is reset to 0 before drawing.
        if (ServerConfig.serverId == -1) {
            ServerConfig.serverId = 0;
        }
        // Rows start 50 pixels below offset and are spaced 35 apart with a height of 28, leaving a
        // 7-pixel gap. For example, row 2 has its top at offset + 120.
        int i = offset + 50;

        for (int i1 = 0; i1 < connected.length; i1++) {
            canvas.setColor(Palette.configLevel);
            canvas.fillRect(buffer + 10,i + i1 * 35, limit4 - 20,28);
            Palette.drawBorder(buffer + 10,i + i1 * 35, limit4 - 20,28, canvas);
            // The highlight is filled over the base colour, and the border is redrawn on top of
            // it.
            if (i1 == currentIndex) {
                canvas.setColor(Palette.tokenPrefix);
                canvas.fillRect(buffer + 10,i + i1 * 35, limit4 - 20,28);
                Palette.drawBorder(buffer + 10,i + i1 * 35, limit4 - 20,28, canvas);
            }

            if(i1 < connected.length){
                // With both strings empty, row 2 gets the server name. Otherwise row 0 shows count
                // if it is set, else the account, and row 3 gets the server name.
                if (account.equals("") && count.equals("")) {
                    if (i1 == 2) {
                        GameFont.normalFont.drawString(canvas, connected[i1] + ServerConfig.serverName, buffer + limit4 / 2,i + i1 * 35 + 8, 2);  
                    } else {
                        GameFont.normalFont.drawString(canvas, connected[i1], buffer + limit4 / 2,i + i1 * 35 + 8, 2);
                    }
                } else if (i1 == 0) {
                     // temporary accounts are shown without a name
                     GameFont.normalFont.drawString(canvas, connected[i1] + (!count.equals("") ? ": " + count : account.startsWith("tmpusr") ? "" : ": " + account), buffer + limit4 / 2,i + i1 * 35 + 8, 2);
                } else if(i1 == 3){
                    GameFont.normalFont.drawString(canvas, connected[i1] + ServerConfig.serverName, buffer + limit4 / 2,i + i1 * 35 + 8, 2);
                } else {
                    GameFont.normalFont.drawString(canvas, connected[i1], buffer + limit4 / 2,i + i1 * 35 + 8, 2);
                }
            }
        }
        if(MainCanvas.currentDialog == null)
            Palette.drawSlots(canvas, leftCommand, centerCommand, rightCommand);
        // Runs after all of this screen's drawing, so anything the superclass paints appears over
        // it.
        super.paint(canvas);
    }
}
