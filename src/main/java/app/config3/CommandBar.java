package app.config3;

import app.net.GameScreen;

/** This package's name for the soft-key bar of the base screen (app.net.GameScreen). */
final class CommandBar {

    static int barHeight = GameScreen.commandBarHeight;

    static int selectedIndex = GameScreen.pressedCommandIndex;
}
