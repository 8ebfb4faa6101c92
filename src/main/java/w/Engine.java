package w;

import app.net.Callback;
import app.net.GameMidlet;
import app.net.MainCanvas;
import app.net.RegisterScreen;

/** This package's names for the main canvas's dialog, menu and main listener (app.net.MainCanvas). */
final class Engine {

    static Callback instance = GameMidlet.canvas;

    static Object flag;

    static boolean serverLocked;

    static final Screen screen = new Screen();

    static void with(String text, Request left, Request right) {
        MainCanvas.showDialog(text, left, right);
    }

    /** The new account screen (app.net.RegisterScreen) and the menu, under this package's names. */
    static final class Screen {

        boolean loaded;

        int selectedIndex;

        void refresh() {
            RegisterScreen.instance.switchToMe();
        }

        void sendAll(java.util.Vector items) {
            MainCanvas.menu.setItems(items);
            loaded = true;
        }
    }
}
