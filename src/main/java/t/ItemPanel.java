/*
 * Paints a menu screen: it clears to black, draws the background and a logo, then stacks one
 * bordered row per entry of the static rowLabels and highlights the row at currentIndex. Row text
 * is the label itself, with the server name appended to one row, and row 0 also shows the account
 * once an account or pendingAccount is set, pendingAccount taking precedence. Command slots are
 * drawn only when no dialog is open, and the base screen paints last.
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
    private int panelY;
    private int panelX;
    private int panelWidth;
    /**
     * Row indices start at 0, so -1 highlights no row.
     */
    private int currentIndex = -1;
    private static String[] rowLabels;
    /**
     * Both account and pendingAccount are compared with equals during paint, so they must be
     * non-null before the first paint.
     */
    public static String account;
    public static String pendingAccount;

    @Override
    public final void paint(GameGraphics canvas) {
        canvas.setColor(0);
        canvas.fillRect(0,0,MainCanvas.width, MainCanvas.height);
        Background.paint(canvas);
        canvas.drawImage(GameImages.logo,MainCanvas.halfWidth - GameImages.logo.getWidth()/2,panelY+10-GameImages.logo.getHeight()/2, 0);
        // A server id of -1 is reset to 0 before drawing.
        if (ServerConfig.serverId == -1) {
            ServerConfig.serverId = 0;
        }
        int i = panelY + 50;

        // Rows are laid out from the static labels, one per entry, 35 pixels apart starting 50
        // below panelY; row 2 starts at panelY+120.
        for (int i1 = 0; i1 < rowLabels.length; i1++) {
            canvas.setColor(Palette.cellColor);
            canvas.fillRect(panelX + 10,i + i1 * 35, panelWidth - 20,28);
            Palette.drawBorder(panelX + 10,i + i1 * 35, panelWidth - 20,28, canvas);
            if (i1 == currentIndex) {
                // The selected row is filled a second time over the normal cell, so the highlight
                // colour covers it.
                canvas.setColor(Palette.selectedCellColor);
                canvas.fillRect(panelX + 10,i + i1 * 35, panelWidth - 20,28);
                Palette.drawBorder(panelX + 10,i + i1 * 35, panelWidth - 20,28, canvas);
            }

            if(i1 < rowLabels.length){
                // With no account and no pendingAccount set, the info suffix goes on row 2; once either is
                // set it moves to row 3.
                if (account.equals("") && pendingAccount.equals("")) {
                    if (i1 == 2) {
                        // Text x is the panel's horizontal midpoint; y sits 8 pixels into the
                        // 28-pixel cell.
                        GameFont.normalFont.drawString(canvas, rowLabels[i1] + ServerConfig.serverName, panelX + panelWidth / 2,i + i1 * 35 + 8, 2);  
                    } else {
                        GameFont.normalFont.drawString(canvas, rowLabels[i1], panelX + panelWidth / 2,i + i1 * 35 + 8, 2);
                    }
                } else if (i1 == 0) {
                     // temporary accounts are shown without a name
                     GameFont.normalFont.drawString(canvas, rowLabels[i1] + (!pendingAccount.equals("") ? ": " + pendingAccount : account.startsWith("tmpusr") ? "" : ": " + account), panelX + panelWidth / 2,i + i1 * 35 + 8, 2);
                } else if(i1 == 3){
                    GameFont.normalFont.drawString(canvas, rowLabels[i1] + ServerConfig.serverName, panelX + panelWidth / 2,i + i1 * 35 + 8, 2);
                } else {
                    GameFont.normalFont.drawString(canvas, rowLabels[i1], panelX + panelWidth / 2,i + i1 * 35 + 8, 2);
                }
            }
        }
        if(MainCanvas.currentDialog == null)
            Palette.drawSlots(canvas, leftCommand, centerCommand, rightCommand);
        // Called last, so anything the base screen draws appears on top of the rows.
        super.paint(canvas);
    }
}
