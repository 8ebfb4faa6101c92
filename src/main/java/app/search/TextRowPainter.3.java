package app.search;

public final class TextRowPainter
        extends BaseSession
        implements MessageListener {

    /**
     * Starts at -1, so no row entry is picked until an index is set.
     */
    private int currentIndex = -1;
    public static String account;
    public static String count;
    public static String label;

    @Override
    public final void update() {
        // Pick the label from the first row when both strings are empty, otherwise from the second row.
        if (account.equals("") && count.equals("")) {
            // An index outside the row, including the starting -1, leaves text as it was.
            if (currentIndex >= 0 && currentIndex < count3[0].length) {
                text = count3[0][currentIndex];
            }
        } else if (currentIndex >= 0 && currentIndex < count3[1].length) {
            text = count3[1][currentIndex];
        }
        // Wrap the tick counter back to 100 once it passes the limit.
        if (++ticker.ticks > pages.limit * 3 + 100) {
            ticker.ticks = 100;
        }
        // Runs last, so the base update sees the new text and tick count.
        super.update();
    }
}
