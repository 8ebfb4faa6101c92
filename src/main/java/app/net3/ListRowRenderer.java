package app.net3;

// Paints a framed list of text rows, highlights the selected row and then
// hands over to the parent class.
public final class ListRowRenderer extends GameCanvas implements Listener {

    private int w;
    private int x_offset;
    private int y_offset;

    private int cnt = -1;

    private static String[] connected;
    public static String account;
    public static String count;

    @Override
    public final void paint(Graphics g) {

        g.setColor(0);
        g.fillRect(0, 0, Menu.screenWidth, Menu.screenHeight);

        Menu.drawTitle(g);


        // This centres the icon horizontally and on y_offset + 10 vertically.
        g.drawImage(Images.icon, Menu.centerX - Images.icon.getWidth() / 2, (y_offset + 10) - (Images.icon.getHeight() / 2), 0);

        // The cursor indexes Options.values when the option row is drawn, so a cursor of -1 is
        // moved to 0 before any row is painted.
        if(Menu.selector.cursor == -1){
            Menu.selector.cursor = 0;
        }

        // Each row is 28 pixels high on a 35-pixel pitch, which leaves a 7-pixel gap; for example,
        // row 2 starts at y_offset + 120.
        int startY = y_offset + 50;

        for (int i = 0; i < connected.length; i++) {
            g.setColor(Palette.highlight);
            g.fillRect(x_offset + 10, startY + i * 35, w - 20, 28);
            Palette.drawBorder(x_offset + 10, startY + i * 35, w - 20, 28, g);

            // The selected fill is painted after the base fill so that it covers the base fill.
            if(i == cnt){
                g.setColor(Palette.selected);
                g.fillRect(x_offset + 10, startY + i * 35, w - 20, 28);
                Palette.drawBorder(x_offset + 10, startY + i * 35, w - 20, 28, g);
            }

            if (i < connected.length) {

                // When account and count are both empty, the option value goes on row 2; otherwise
                // it goes on row 3.
                if (!(account.equals("") && count.equals(""))) {
                    if (i == 0) {
                        // Temporary accounts show no name when no other text is set
                        Fonts.regular.draw(g, connected[i] + (!count.equals("") ? ": " + count : account.startsWith("tmpusr")
                                ? "" : ": " + account), x_offset + w / 2, startY + i * 35 + 8, 2);
                    } else {
                        if (i == 3) {
                            Fonts.regular.draw(g, connected[i] + Options.values[Menu.selector.cursor], x_offset + w / 2, startY + i * 35 + 8, 2);
                        } else {
                            Fonts.regular.draw(g, connected[i], x_offset + w / 2, startY + i * 35 + 8, 2);
                        }
                    }
                } else {
                    if (i == 2) {
                        Fonts.regular.draw(g, connected[i] + Options.values[Menu.selector.cursor], x_offset + w / 2, startY + i * 35 + 8, 2);
                    } else {
                        Fonts.regular.draw(g, connected[i], x_offset + w / 2, startY + i * 35 + 8, 2);
                    }
                }
            }
        }

        if (Menu.hint == null) {
            Palette.drawHint(g, Menu.hintTitle, Menu.hintMessage, Menu.hintFooter);
        }

        // The parent class paints last, so anything it draws lies over the rows and the hint.
        super.paint(g);
    }
}
