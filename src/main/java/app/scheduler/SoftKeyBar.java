package app.scheduler;

import app.net.GameScreen;

/** This package's name for the soft-key bar of the base screen (app.net.GameScreen). */
final class SoftKeyBar {

    static int height = GameScreen.commandBarHeight;

    static int pressedIndex = GameScreen.pressedCommandIndex;
}
