package app;

// Picks the current entry from one of two rows, then advances the shared step counter
// and sets it back to 100 once it passes its limit.
public final class ScreenPanel extends BaseSession implements MessageListener {

    public static String account;
    public static String count;
    private int currentIndex = -1;
    public static String label;

    @Override
    public final void update() {
        // Row 0 is used only when both fields are empty; any non-empty value selects row 1.
        if (account.equals("") && count.equals("")) {
            // Out-of-range or unset index (initially -1) keeps the previous currentEntry.
            if (currentIndex >= 0 && currentIndex < entries[0].length) {
                currentEntry = entries[0][currentIndex];
            }
        } else {
            if (currentIndex >= 0 && currentIndex < entries[1].length) {
                currentEntry = entries[1][currentIndex];
            }
        }
        // Pre-increment counts this call before the test; once steps exceed three times the limit
        // plus 100 it restarts at 100, so with limit 10 it runs up to 130, then resets.
        if (++Timer.steps > Config.limit * 3 + 100) {
            Timer.steps = 100;
        }
        super.update();
    }
}
