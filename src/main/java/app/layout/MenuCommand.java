package app.layout;

import app.net.Callback;
import app.net.Command;

/** This package's name for a soft-key command (app.net.Command). */
class MenuCommand extends Command {



    MenuCommand(String caption, Callback listener, int id, Object param) {
        super(caption, listener, id, param);
    }

    void paint(GraphicsWrapper g) {
        drawOutline(g);
    }
}
