package h;

import app.net.Background;

/** This package's names for the login background (app.net.Background). */
final class Screen {

    static int height;

    static Object connectionThread;

    static int interval;

    static void updateScreen(boolean on) {
        Background.setActive(on);
    }
}
