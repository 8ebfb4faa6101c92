package app.net2;

public final class ServerSession extends BaseSession implements MessageListener {

    // ------------------------------------------------------------------ //
    //  Instance fields
    // ------------------------------------------------------------------ //

    private int buffer;
    private int offset;
    private int limit4;
    private int currentIndex = -1;
    private static String[] connected;

    public static String account;
    public static String count;

    // ------------------------------------------------------------------ //
    //  Rendering
    // ------------------------------------------------------------------ //

    /**
     * Paints the background, the logo, one boxed row per entry of
     * {@code connected} (the row at {@code currentIndex} highlighted) and,
     * while {@code Assets.lastStatus} is null, a status row.
     */
    @Override
    public final void paint(Canvas g) {

        // ── 1. Background ─────────────────────────────────────────────
        g.setColor(0);
        g.fillRect(0, 0, Assets.screenWidth, Assets.screenHeight);
        Assets.paintBackground(g);

        g.drawImage(Images.logoImage,
                Assets.centerX - Images.logoImage.getWidth() / 2,
                limit4 + 10 - Images.logoImage.getHeight() / 2, 0);

        // A page index of -1 is reset to 0 before rows 2 or 3 index itemTekkan.names with it,
        // which would otherwise throw.
        if (Assets.pageOffset.index == -1) {
            Assets.pageOffset.index = 0;
        }
        int listY = limit4 + 50;

        int itemY;
        int row;

        for (row = 0; row < connected.length; row++) {
            itemY = 35;
            g.setColor(ScreenPanel.textColor);
            // Each row is 28 pixels tall on a 35-pixel pitch, leaving a 7-pixel gap; row 2 starts
            // at limit4 + 50 + 70.
            g.fillRect(offset + 10, listY + row * itemY, buffer - 20, 28);
            ScreenPanel.drawBox(offset + 10, listY + row * itemY, buffer - 20, 28, g);

            // The highlight is painted over the plain box, so with currentIndex at -1 no row is
            // highlighted.
            if (row == currentIndex) {
                g.setColor(ScreenPanel.highlightColor);
                g.fillRect(offset + 10, listY + row * itemY, buffer - 20, 28);
                ScreenPanel.drawBox(offset + 10, listY + row * itemY, buffer - 20, 28, g);
            }
            byte anchor = 2;

            // Always true inside the loop, since row stays below connected.length; it only adds
            // nesting.
            if (row < connected.length) {
                // With account and count both empty, row 2 carries the page name suffix; otherwise
                // row 0 shows the count or account and row 3 carries the suffix.
                if (account.equals("") && count.equals("")) {
                    if (row == 2) {
                        GameScreen.textRenderer.drawCenteredText(g, connected[row] + itemTekkan.names[Assets.pageOffset.index], offset + buffer / 2, listY + row * itemY + 8, anchor);
                    } else {
                        GameScreen.textRenderer.drawCenteredText(g, connected[row], offset + buffer / 2, listY + row * itemY + 8, anchor);
                    }
                } else if (row == 0) {
                    // A nonempty count wins over account, and an account starting with "tmpusr"
                    // adds no suffix at all.
                    GameScreen.textRenderer.drawCenteredText(g, connected[row] + (!count.equals("") ? ": " + count : (account.startsWith("tmpusr") ? "" : ": " + account)), offset + buffer / 2, listY + row * itemY + 8, anchor);
                } else if (row == 3) {
                    GameScreen.textRenderer.drawCenteredText(g, connected[row] + itemTekkan.names[Assets.pageOffset.index], offset + buffer / 2, listY + row * itemY + 8, anchor);
                } else {
                    GameScreen.textRenderer.drawCenteredText(g, connected[row], offset + buffer / 2, listY + row * itemY + 8, anchor);
                }
            }
        }

        if (Assets.lastStatus == null) {
            ScreenPanel.drawRow(g, emptyLabel, emptyValue, emptyHint);
        }

        // Called last so whatever the superclass paints lands on top of the list.
        super.paint(g);
    }

}
