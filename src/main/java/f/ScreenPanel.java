package f;

public final class ScreenPanel 
extends BaseSession 
implements MessageListener {
    private int buffer;
    private int offset;
    private int limit4;
    private int currentIndex = -1;
    private static String[] connected;
    public static String account;
    public static String count;

    @Override
    public final void advance() {
        if (ScreenComponent.keyDown[2] || ScreenComponent.keyDown[4]) {
            --this.currentIndex;
            if (this.currentIndex < 0) {
                // Moving up from the first row wraps to the last, so an empty connected array
                // leaves currentIndex at -1.
                this.currentIndex = connected.length - 1;
            }
        } else if (ScreenComponent.keyDown[8] || ScreenComponent.keyDown[6]) {
            ++this.currentIndex;
            if (this.currentIndex > connected.length - 1) {
                this.currentIndex = 0;
            }
        }
        if (ScreenComponent.refreshAllowed && ScreenComponent.isMouseInside(this.offset + 10, this.limit4 + 45, this.buffer - 10, 140)) {
            if (ScreenComponent.mouseMoved) {
                // rows are 35 pixels high, starting 45 pixels below the panel top
                this.currentIndex = (ScreenComponent.mouseY - (this.limit4 + 45)) / 35;
            }
            // When both account and count are empty, the mouse row drives entries[0]; otherwise it
            // drives entries[1]. The bounds check matters because the computed row can fall
            // outside the list.
            if (account.equals("") && count.equals("")) {
                if (currentIndex >= 0 && currentIndex < entries[0].length) {
                    entries[0][currentIndex].step();
                }
            } else if (currentIndex >= 0 && currentIndex < entries[1].length) {
                entries[1][currentIndex].step();
            }
        }
        super.advance();
        ScreenComponent.resetInput();
    }

    private static void refresh() {
        if (!Settings.isEnabled().active) {
            ScreenComponent.restart();
        }
        ScreenComponent.reset();
    }

    public static boolean isTemporaryUser() {
        // An empty account counts as temporary as well as a tmpusr prefix; null never does.
        return account != null && (account.startsWith("tmpusr") || account.equals(""));
    }

    public static String generateToken() {
        String string2 = "";
        // Builds a 12-character string of decimal digits, one random digit per pass.
        for (int i = 0; i < 12; ++i) {
            String string3 = Integer.toString(RandomSource.nextInt(0, 9));
            string2 = string2 + string3;
        }
        return string2;
    }
}
