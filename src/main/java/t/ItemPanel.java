package t;

public final class ItemPanel
extends BaseSession
implements MessageListener {
    private int offset;
    private int buffer;
    private int limit4;
    private int currentIndex = -1;
    private static String[] connected;
    public static String account;
    public static String count;

    @Override
    public final void draw(Canvas canvas) {
        canvas.setColor(0);
        canvas.fillRect(0,0,Game.screenWidth, Game.screenHeight);
        Game.drawBackground(canvas);
        canvas.drawImage(Images.background2,Game.centerX - Images.background2.getWidth()/2,offset+10-Images.background2.getHeight()/2, 0);
        // An index of -1 is reset to 0 before Texts.info is indexed by it, so drawing never reads
        // index -1.
        if (Game.state.index == -1) {
            Game.state.index = 0;
        }
        int i = offset + 50;

        // Rows are laid out from the static labels, one per entry, 35 pixels apart starting 50
        // below offset; row 2 starts at offset+120.
        for (int i1 = 0; i1 < connected.length; i1++) {
            canvas.setColor(Gui.color);
            canvas.fillRect(buffer + 10,i + i1 * 35, limit4 - 20,28);
            Gui.drawFrame(buffer + 10,i + i1 * 35, limit4 - 20,28, canvas);
            // The selected row is filled and framed a second time over the plain fill;
            // currentIndex -1 highlights nothing.
            if (i1 == currentIndex) {
                canvas.setColor(Gui.selected);
                canvas.fillRect(buffer + 10,i + i1 * 35, limit4 - 20,28);
                Gui.drawFrame(buffer + 10,i + i1 * 35, limit4 - 20,28, canvas);
            }

            if(i1 < connected.length){
                // With no account and no count set, the info suffix goes on row 2; once either is
                // set it moves to row 3.
                if (account.equals("") && count.equals("")) {
                    if (i1 == 2) {
                        Fonts.label.drawText(canvas, connected[i1] + Texts.info[Game.state.index], buffer + limit4 / 2,i + i1 * 35 + 8, 2);  
                    } else {
                        Fonts.label.drawText(canvas, connected[i1], buffer + limit4 / 2,i + i1 * 35 + 8, 2);
                    }
                } else if (i1 == 0) {
                     // temporary accounts are shown without a name
                     Fonts.label.drawText(canvas, connected[i1] + (!count.equals("") ? ": " + count : account.startsWith("tmpusr") ? "" : ": " + account), buffer + limit4 / 2,i + i1 * 35 + 8, 2);
                } else if(i1 == 3){
                    Fonts.label.drawText(canvas, connected[i1] + Texts.info[Game.state.index], buffer + limit4 / 2,i + i1 * 35 + 8, 2);
                } else {
                    Fonts.label.drawText(canvas, connected[i1], buffer + limit4 / 2,i + i1 * 35 + 8, 2);
                }
            }
        }
        if(Game.tooltip == null)
            Gui.drawTooltip(canvas, Game.tooltipText, Game.tooltipColor, Game.tooltipAlign);
        // The base session draws last, on top of the rows and tooltip.
        super.draw(canvas);
    }
}
