package r;

import app.net.GameScreen;

/** This package's name for the soft-key bar of the base screen (app.net.GameScreen). */
final class CommandBar {

    static int height = GameScreen.commandBarHeight;

    static int selected = GameScreen.pressedCommandIndex;
}
