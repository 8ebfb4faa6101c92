package app;

import app.net.GameScreen;

/** This package's name for the soft-key bar of the base screen (app.net.GameScreen). */
final class CommandBar {

    static int barHeight = GameScreen.commandBarHeight;

    static int selected = GameScreen.pressedCommandIndex;
}
