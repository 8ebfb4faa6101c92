/*
 * Keeps a selected row index for a list screen, moving it with keys or setting it from a pointer
 * release, and runs a command from one of two command rows chosen by whether the static account
 * and count strings are empty. Static helpers connect the login service when it is not connected,
 * test for a temporary account and build a random digit key.
 */
package app.net3;

import app.net.Command;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.search.LoginService;

// Screen with a list whose current row is moved by keys or picked with the pointer.
public final class ScreenPanel extends GameScreen {
    private static Command[][] items;
    private final static String BLANK = "";
    private static String[] labels;
    public static String account;
    public static String count;

    /**
     * -1 means no row is selected yet, so the first downward press gives 0 and the first upward
     * press wraps to the last label.
     */
    private int currentIndex = -1;
    private int offset;
    private int buffer;
    private int top;

    @Override
    public final void updateKey() {

        if (MainCanvas.keyPressed[2] || MainCanvas.keyPressed[4]) {
            currentIndex--;
            if (currentIndex < 0) {
                currentIndex = labels.length - 1;
            }
        } else if (MainCanvas.keyPressed[8] || MainCanvas.keyPressed[6]) {
            currentIndex++;
            if (currentIndex > labels.length - 1) {
                currentIndex = 0;
            }
        }
        // A click inside the list area sets the row from the pointer height, e.g. pointerY at top
        // + 115 gives (115 - 45) / 35 = 2; a release without a click keeps the key-chosen row.
        if (MainCanvas.isPointerJustReleased && MainCanvas.isPointerHoldIn(offset + 10, top + 45, buffer - 10, 140)) {
            if (MainCanvas.isPointerClick) {
                // rows start 45 below the top and are 35 high
                currentIndex = (MainCanvas.pointerY - (top + 45)) / 35;
            }
            // When both are empty the first command row is used; the bounds check makes an index
            // past that row's length do nothing.
            if (account.equals(BLANK) && count.equals(BLANK)) {
                if ((currentIndex >= 0) && (currentIndex < items[0].length)) {
                    items[0][currentIndex].performAction();
                }
            } else {
                    if ((currentIndex >= 0) && (currentIndex < items[1].length)) {
                        items[1][currentIndex].performAction();
                    }
            }
        }
        super.updateKey();
        // Presses are cleared after handling so they are not read again on the next update.
        MainCanvas.clearKeyPressed();
    }

    private static void resetIfConnected() {
        if (!LoginService.isConnected()) {
            LoginService.connect();
        }
        MainCanvas.clearKeyPressed();
    }

    public static boolean isTmpUser() {
        // A null account gives false, and an empty account counts as temporary.
        return ((account != null) && (account.startsWith("tmpusr") || (account.equals(BLANK))));
    }

    public static String buildKey() {
        String string = BLANK;
        // Each of the twelve digits is drawn from 0 to 9 on its own, so the key may start with
        // zeros.
        for (int i = 0; i < 12; i++) {
            String incrementalKey = Integer.toString(new java.util.Random().nextInt(10));
            string += incrementalKey;
        }
        return string;
    }
}
