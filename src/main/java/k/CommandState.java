package k;

import app.net.GameScreen;

/** This package's name for the soft-key bar of the base screen (app.net.GameScreen). */
final class CommandState {

    static int barHeight = GameScreen.commandBarHeight;

    static int focusedIndex = GameScreen.pressedCommandIndex;
}
