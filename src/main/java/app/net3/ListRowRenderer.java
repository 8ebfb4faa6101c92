/*
 * Paints a full-screen list: black fill, background, a logo, then one framed 28-pixel cell per
 * entry of the static connected array, with the cell at index cnt overdrawn in the selected
 * colour. The text of each cell depends on the static account and count strings and on
 * ServerConfig.serverName. Command slots follow only when no dialog is open, and the parent paint
 * runs last.
 */
package app.net3;

import app.net.Background;
import app.net.GameFont;
import app.net.GameGraphics;
import app.net.GameImages;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.ServerConfig;

// Paints a framed list of text rows, highlights the selected row and then
// hands over to the parent class.
public final class ListRowRenderer extends GameScreen {

    private int w;
    private int x_offset;
    private int y_offset;

    /**
     * Starting at -1 matches no loop index, so no cell is highlighted until this changes.
     */
    private int cnt = -1;

    private static String[] connected;
    public static String account;
    public static String count;

    @Override
    public final void paint(GameGraphics g) {

        g.setColor(0);
        g.fillRect(0, 0, MainCanvas.width, MainCanvas.height);

        Background.paint(g);


        // Centres the logo horizontally and on y_offset + 10 vertically.
        g.drawImage(GameImages.logo, MainCanvas.halfWidth - GameImages.logo.getWidth() / 2, (y_offset + 10) - (GameImages.logo.getHeight() / 2), 0);

        // A server id of -1 is moved to 0 before any row is painted.
        if(ServerConfig.serverId == -1){
            ServerConfig.serverId = 0;
        }

        int startY = y_offset + 50;

        // Cells sit 35 pixels apart and are 28 high, leaving a 7-pixel gap; cell 2 starts at
        // y_offset + 120.
        for (int i = 0; i < connected.length; i++) {
            g.setColor(Palette.cellColor);
            g.fillRect(x_offset + 10, startY + i * 35, w - 20, 28);
            Palette.drawBorder(x_offset + 10, startY + i * 35, w - 20, 28, g);

            // The highlight repaints fill and border over the plain cell just drawn.
            if(i == cnt){
                g.setColor(Palette.selectedCellColor);
                g.fillRect(x_offset + 10, startY + i * 35, w - 20, 28);
                Palette.drawBorder(x_offset + 10, startY + i * 35, w - 20, 28, g);
            }

            if (i < connected.length) {

                // When either string is set, the count or account text goes on cell 0 and the
                // server name on cell 3; when both are empty, the server name goes on cell 2.
                if (!(account.equals("") && count.equals(""))) {
                    if (i == 0) {
                        // Temporary accounts show no name when no other text is set
                        GameFont.normalFont.drawString(g, connected[i] + (!count.equals("") ? ": " + count : account.startsWith("tmpusr")
                                ? "" : ": " + account), x_offset + w / 2, startY + i * 35 + 8, 2);
                    } else {
                        if (i == 3) {
                            GameFont.normalFont.drawString(g, connected[i] + ServerConfig.serverName, x_offset + w / 2, startY + i * 35 + 8, 2);
                        } else {
                            GameFont.normalFont.drawString(g, connected[i], x_offset + w / 2, startY + i * 35 + 8, 2);
                        }
                    }
                } else {
                    if (i == 2) {
                        GameFont.normalFont.drawString(g, connected[i] + ServerConfig.serverName, x_offset + w / 2, startY + i * 35 + 8, 2);
                    } else {
                        GameFont.normalFont.drawString(g, connected[i], x_offset + w / 2, startY + i * 35 + 8, 2);
                    }
                }
            }
        }

        if (MainCanvas.currentDialog == null) {
            Palette.drawSlots(g, leftCommand, centerCommand, rightCommand);
        }

        // The parent's paint runs after the rows, so anything it draws lies over them.
        super.paint(g);
    }
}
