package h;

import app.net.Callback;
import app.net.GameMidlet;
import app.net.MainCanvas;
import app.net.RegisterScreen;

/** This package's names for the main canvas's dialog, menu and main listener (app.net.MainCanvas). */
final class Session {

    static Callback mainListener = GameMidlet.canvas;

    static Object listener;

    static boolean serverSelected;

    static final ServerMenu menu = new ServerMenu();

    static final NewAccount state = new NewAccount();

    static void send(String text, Request left, Request right) {
        MainCanvas.showDialog(text, left, right);
    }

    /** The menu of the main canvas under this package's member names. */
    static final class ServerMenu {

        boolean visible;

        int selected;

        void setItems(java.util.Vector items) {
            MainCanvas.menu.setItems(items);
            visible = true;
        }
    }

    /** The new account screen (app.net.RegisterScreen). */
    static final class NewAccount {

        void init() {
            RegisterScreen.instance.switchToMe();
        }
    }
}
