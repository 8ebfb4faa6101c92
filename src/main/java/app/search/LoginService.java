package app.search;

import java.io.DataOutputStream;
import java.io.IOException;

import app.net.ServerConfig;

/** Connects the session to the chosen server and sends the login message. */
public final class LoginService {

    /** The login message: account, password and the client's version; the reply says if it passed. */
    public static final byte LOGIN = -29;

    /** Asks the server to put the logged-in player into the world. */
    public static final byte JOIN = -30;

    private static final LoginService instance = new LoginService();

    public static LoginService getInstance() {
        return instance;
    }

    public static boolean isConnected() {
        return Session.getInstance().connected || Session.getInstance().connecting;
    }

    /** Connects to the server chosen in the menu, or else to the one saved under "indServer". */
    public static void connect() {
        if (ServerConfig.host == null) {
            ServerConfig.host = ServerConfig.hosts[ServerConfig.serverId];
            ServerConfig.port = ServerConfig.ports[ServerConfig.serverId];
        }
        Session.getInstance().listener = MessageHandler.instance;
        Session.getInstance().connect(ServerConfig.host, ServerConfig.port);
    }

    public static TaggedStream join() {
        return new TaggedStream(JOIN);
    }

    /** Sends the login; it goes out once the key is there. */
    public void login(String user, String password, String version) {
        TaggedStream message = new TaggedStream(LOGIN);
        DataOutputStream out = message.output();
        try {
            out.writeUTF(user);
            out.writeUTF(password);
            out.writeUTF(version);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Session.getInstance().accept(message);
    }
}
