package h;

import app.net.Background;
import app.net.Callback;
import app.net.GameMidlet;
import app.net.MainCanvas;
import app.net.ServerConfig;

/** This package's names for the screen metrics (app.net.MainCanvas) and the chosen server. */
final class AutoCave {

    static int width = MainCanvas.width;

    static int height = MainCanvas.height;

    static int mode = ServerConfig.mode;

    /** The touch layout. */
    static boolean isTouch = MainCanvas.isTouch;

    static Callback mainListener = GameMidlet.canvas;

    static final Chosen config = new Chosen();

    static void reset() {
        Background.reset();
    }

    /** The server chosen at the start. */
    static final class Chosen {

        int serverId;
    }
}
