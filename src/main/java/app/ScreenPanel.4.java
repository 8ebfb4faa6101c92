package app;

public final class ScreenPanel extends BaseSession implements MessageListener {

    private int currentIndex = -1;
    public static String account;
    public static String count;
    public static String title;

    @Override
    public final void update() {
        // Pick the entry from the first table when both strings are empty, otherwise from the second
        if (account.equals("") && count.equals("")) {
            // An index of -1 or past the row's end leaves currentLine as it was.
            if (currentIndex >= 0 && currentIndex < count3[0].length) {
                currentLine = count3[0][currentIndex];
            }
        } else if (currentIndex >= 0 && currentIndex < count3[1].length) {
            currentLine = count3[1][currentIndex];
        }

        // Pull the tick counter back once it passes the limit
        if (++timer.ticks > config.limit * 3 + 100) {
            // With config.limit at 10 the bound is 130, so the tick that reaches 131 drops back to
            // 100 rather than 0.
            timer.ticks = 100;
        }

        // Runs after currentLine and the ticks are set.
        super.update();
    }
}
