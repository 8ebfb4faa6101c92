package client;

import app.net.Command;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.search.LoginService;

public final class AccountMenu
        extends GameScreen {
    private static Command[][] commandRows;

    private int panelWidth;
    private int panelX;
    private int panelY;
    private int currentIndex = -1;
    private static String[] rowLabels;
    public static String account;
    public static String pendingAccount;

    @Override
    public final void updateKey() {
        if (!MainCanvas.keyPressed[2]
                && !MainCanvas.keyPressed[4]) {
            if (MainCanvas.keyPressed[8]
                    || MainCanvas.keyPressed[6]) {
                // Moving forward past the last entry of rowLabels wraps to 0, and moving back
                // below 0 wraps to the last entry.
                currentIndex++;
                if (currentIndex
                        > rowLabels.length
                        - 1) {
                    currentIndex = 0;
                }
            }
        } else {
            currentIndex--;
            if (currentIndex
                    < 0) {
                currentIndex = rowLabels.length
                        - 1;
            }
        }
        if (MainCanvas.isPointerJustReleased
                && MainCanvas.isPointerHoldIn(panelX
                + 10,
                panelY
                + 45,
                panelWidth
                - 10, 140)) {
            if (MainCanvas.isPointerClick) {
                // rows are 35 pixels high, starting 45 pixels below the top
                currentIndex = (MainCanvas.pointerY
                        - (panelY
                        + 45)) / 35;
            }
            // When account and pendingAccount are both empty the first row set is used, otherwise the
            // second. The index is bounds-checked against that set before tick, since a
            // keyboard-selected index wraps over rowLabels, not over these arrays.
            if (account.equals("")
                    && pendingAccount.equals("")) {
                if (currentIndex
                        >= 0
                        && currentIndex
                        < commandRows[0].length) {
                    commandRows[0][currentIndex]
                            .performAction();
                }
            } else if (currentIndex
                    >= 0
                    && currentIndex
                    < commandRows[1].length) {
                commandRows[1][currentIndex]
                        .performAction();
            }
        }
        // The base update runs after selection handling, then the table is released.
        super.updateKey();
        MainCanvas.clearKeyPressed();
    }

    private static void connect() {
        if (!LoginService.isConnected()) {
            LoginService.connect();
        }
        MainCanvas.clearKeyPressed();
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
     * Builds a 12-character string of random decimal digits.
     */
    public static String buildCode() {
        String s = "";
        for (int i = 0; i < 12; i++) {
            String s1 = Integer.toString(new java.util.Random().nextInt(
                    10));
            s = s + s1;
        }
        return s;
    }
}
