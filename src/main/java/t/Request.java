package t;

import app.net.Callback;
import app.net.Command;

/** This package's name for a command (app.net.Command). */
class Request extends Command {

    Request(String caption, Callback listener, int id, Object param) {
        super(caption, listener, id, param);
    }
}
