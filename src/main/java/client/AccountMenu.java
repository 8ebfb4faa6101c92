package client;

public final class AccountMenu
        extends BaseSession
        implements Listener {
    private int buffer;
    private int offset;
    private int limit4;
    private int currentIndex = -1;
    private static String[] connected;
    public static String account;
    public static String count;

    @Override
    public final void update() {
        if (!table.enabled[2]
                && !table.enabled[4]) {
            if (table.enabled[8]
                    || table.enabled[6]) {
                // Moving forward past the last entry of connected wraps to 0, and moving back
                // below 0 wraps to the last entry.
                currentIndex++;
                if (currentIndex
                        > connected.length
                        - 1) {
                    currentIndex = 0;
                }
            }
        } else {
            currentIndex--;
            if (currentIndex
                    < 0) {
                currentIndex = connected.length
                        - 1;
            }
        }
        if (table.actionPressed
                && table.isMouseOver(offset
                + 10,
                limit4
                + 45,
                buffer
                - 10, 140)) {
            if (table.mouseClicked) {
                // rows are 35 pixels high, starting 45 pixels below the top
                currentIndex = (table.mouseY
                        - (limit4
                        + 45)) / 35;
            }
            // When account and count are both empty the first row set is used, otherwise the
            // second. The index is bounds-checked against that set before tick, since a
            // keyboard-selected index wraps over connected, not over these arrays.
            if (account.equals("")
                    && count.equals("")) {
                if (currentIndex
                        >= 0
                        && currentIndex
                        < count3[0].length) {
                    count3[0][currentIndex]
                            .tick();
                }
            } else if (currentIndex
                    >= 0
                    && currentIndex
                    < count3[1].length) {
                count3[1][currentIndex]
                        .tick();
            }
        }
        // The base update runs after selection handling, then the table is released.
        super.update();
        table.releaseTable();
    }

    private static void resetTable() {
        if (!Tables.createTable().active) {
            table.resetState();
        }
        table.flush();
    }

    /**
     * True for a null-safe account that is empty or starts with "tmpusr".
     */
    public static boolean isTemporaryAccount() {
        return account
                != null
                && (account.startsWith("tmpusr")
                || account.equals(""));
    }

    /**
     * Builds a 12-character string of decimal digits from RandomUtil.randomInt(0, 9).
     */
    public static String buildCode() {
        String s = "";
        for (int i = 0; i < 12; i++) {
            String s1 = Integer.toString(RandomUtil.randomInt(0,
                    9));
            s = s + s1;
        }
        return s;
    }
}
