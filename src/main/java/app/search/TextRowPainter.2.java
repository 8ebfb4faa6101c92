package app.search;

public final class TextRowPainter
        extends GameCanvas
        implements MessageListener {

    private int buffer;
    private int offset;
    private int limit4;
    private int currentIndex = -1;
    private static String[] connected;
    public static String account;
    public static String count;

    @Override
    public final void paint(ScreenPanel g) {
        g.setColor(0);
        g.fillRect(0,
                0,
                ShortTable.screenWidth,
                ShortTable.screenHeight);
        ShortTable.drawBackground(g);
        g.drawImage(Images.logo,
                ShortTable.centerX
                - Images.logo.getWidth()
                / 2,
                limit4
                + 10
                - Images.logo.getHeight()
                / 2, 0);
        // nothing chosen yet: fall back to the first entry
        if (ShortTable.settings.index
                == -1) {
            // Writes the default back into shared settings, so the TempUserSession.count lookups
            // below never index with -1.
            ShortTable.settings.index = 0;
        }
        // Rows start 50 pixels below limit4, leaving room for the logo centred 10 pixels below it.
        int i = limit4
                + 50;
        for (int i1 = 0; i1
                < connected.length; i1++) {
            g.setColor(Theme.normalColor);
            // Each row is 28 pixels high on a 35 pixel pitch, a 7 pixel gap; row 2 starts at
            // limit4 + 120.
            g.fillRect(offset
                    + 10, i + i1 * 35,
                    buffer
                    - 20, 28);
            Theme.drawFrame(offset
                    + 10, i + i1 * 35,
                    buffer
                    - 20, 28, g);
            if (i1 == currentIndex) {
                // The selected row is painted again over the normal fill, so the highlight must
                // come after it; currentIndex -1 highlights none.
                g.setColor(Theme.selectedColor);
                g.fillRect(offset
                        + 10, i + i1 * 35,
                        buffer
                        - 20, 28);
                Theme.drawFrame(offset
                        + 10, i + i1 * 35,
                        buffer
                        - 20, 28, g);
            }
            // This check is always true inside the loop; the real branching is on account and
            // count below.
            if (i1 < connected.length) {
                // With no account and no count, row 2 gets the per-index suffix from
                // TempUserSession.count; otherwise row 3 does, and row 0 shows the name.
                if (account.equals("")
                        && count.equals("")) {
                    if (i1 == 2) {
                        BoardSearch.font.drawText(g,
                                connected[i1]
                                + TempUserSession.count[ShortTable.settings.index],
                                offset
                                + buffer
                                / 2, i + i1 * 35 + 8, 2);
                    } else {
                        BoardSearch.font.drawText(g,
                                connected[i1],
                                offset
                                + buffer
                                / 2, i + i1 * 35 + 8, 2);
                    }
                } else if (i1 == 0) {
                    // count wins over account; an account starting with "tmpusr" adds no suffix,
                    // so row 0 shows only its label.
                    BoardSearch.font.drawText(g,
                            connected[i1]
                            + (!count.equals("")
                            ? ": "
                            + count
                            : account.startsWith("tmpusr")
                            ? ""
                            : ": "
                            + account),
                            offset
                            + buffer
                            / 2, i + i1 * 35 + 8, 2);
                } else if (i1 == 3) {
                    BoardSearch.font.drawText(g,
                            connected[i1]
                            + TempUserSession.count[ShortTable.settings.index],
                            offset
                            + buffer
                            / 2, i + i1 * 35 + 8, 2);
                } else {
                    BoardSearch.font.drawText(g,
                            connected[i1],
                            offset
                            + buffer
                            / 2, i + i1 * 35 + 8, 2);
                }
            }
        }
        // the command bar is only drawn while no screen is open on top
        if (ShortTable.screen
                == null) {
            Theme.drawCommandBar(g,
                    commandBar,
                    commandBarLeft,
                    commandBarRight);
        }
        // Called last so whatever the superclass paints lands on top of the rows and command bar.
        super.paint(g);
    }
}
