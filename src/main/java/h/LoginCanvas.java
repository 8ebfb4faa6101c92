/*
 * Handles the login screen's command ids: it starts logins, asks for confirmation before replacing
 * a stored account, builds the server menu and applies the chosen server. accept dispatches on the
 * id. The question dialogs and menu items built here name this object as their listener, so their
 * choices come back into accept as ids such as 10001, 10004 or a server item id. Credentials sit
 * in static fields and are written through Bounds under "acc" and "pass". The chosen server's id
 * is written under "indServer" so the next menu build can preselect it.
 */
package h;

import app.net.Callback;
import app.net.GameScreen;
import app.search.LoginService;

/**
 * Serves as its own Callback, so every Request built here with this as listener sends its id back
 * into accept.
 */
public final class LoginCanvas extends GameScreen implements Callback {

    private int limit4;

    /**
     * Shared static login state. account and password are the active credentials, also stored
     * under "acc" and "pass". pendingAccount and pendingPassword hold pending replacements, and an
     * empty pendingAccount means nothing is pending.
     */
    public static String account;
    public static String password;
    public static String pendingPassword;
    public static String pendingAccount;
    /**
     * Passed as the third argument to every LoginService login call in accept.
     */
    public static String version;

    /**
     * Performs a command.
     * @param id the command's id
     * @param param the command's parameter
     */
    @Override
    public final void accept(int id, Object param) {
        // Every path returns except 200043, which breaks to the server-9 block after the switch.
        switch (id) {
            case 1000:
                // The short-circuit means account is read only once isReady passes, but account
                // must then be non-null or equals throws NullPointerException. Continue returns as
                // 10001 and cancel goes to Session.mainListener with 8882. Otherwise the login
                // runs at once with the fixed first two arguments in place of the stored account.
                if (isReady() && !account.equals("")) {
                    Session.send(Bounds.questionText,
                            new Request(Bounds.continueText, this, 10001, null),
                            new Request(Bounds.cancelText, Session.mainListener, 8882, null));
                    return;
                }
                // resetLimit runs before each of the three login calls in accept, so the screen is
                // always prepared before the request is made.
                resetLimit();
                LoginService.getInstance().login("-1", "12345", version);
                return;
            case 1001:
                // Asks only when an account is stored and no pending account exists. Enter comes
                // back as 10004.
                if (isReady() && !account.equals("") && pendingAccount.equals("")) {
                    Session.send(Bounds.questionText,
                            new Request(Bounds.enterText, this, 10004, null),
                            new Request(Bounds.cancelText, Session.mainListener, 8882, null));
                    return;
                }
                // With no prompt, state is reinitialised at once. The 10004 path reaches the same
                // init after clearing Session.listener.
                Session.state.init();
                return;
            case 1002:
                // Menu order is at most one LOCAL item (only for mode 1 or 2), then the twelve
                // ServerList slots in order. Slots 0 to 8 use ids 20000 to 20008, and slots 9 to
                // 11 use 200043 to 200045.
                java.util.Vector store = new java.util.Vector();
                if (Config.mode == 1) {
                    // Each LOCAL item reuses slot 6's host and parameter with a fixed port, as its
                    // handler below shows.
                    store.addElement(new Request("LOCAL 44", this, 200041, null));
                } else if (Config.mode == 2) {
                    store.addElement(new Request("LOCAL 46", this, 200042, null));
                }
                store.addElement(new Request(Texts.labels[ServerList.serverIds[0]], this, 20000, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[1]], this, 20001, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[2]], this, 20002, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[3]], this, 20003, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[4]], this, 20004, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[5]], this, 20005, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[6]], this, 20006, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[7]], this, 20007, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[8]], this, 20008, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[9]], this, 200043, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[10]], this, 200044, null));
                store.addElement(new Request(Texts.labels[ServerList.serverIds[11]], this, 200045, null));
                Session.menu.setItems(store);
                // The saved "indServer" is restored only while the user has not picked a server in
                // this session. A stored -1 leaves the menu's default selection. It is a server id,
                // and the twelve server items are the last ones of the menu.
                if (Bounds.getInt("indServer") != -1 && !Session.serverSelected) {
                    for (int i = 0; i < 12; i++) {
                        if (ServerList.serverIds[i] == Bounds.getInt("indServer")) {
                            // Worked example: in mode 1 the menu holds 13 items, so slot 3 maps to
                            // 13 - 12 + 3 = 4. With no LOCAL item the size is 12 and the index
                            // equals the slot.
                            Session.menu.selected = store.size() - 12 + i;
                            break;
                        }
                    }
                }
                return;
            case 1003:
                resetLimit();
                // A pending account replaces the active credentials and is persisted before sending.
                // Clearing the pending pair makes this promotion happen once.
                if (!pendingAccount.equals("")) {
                    account = pendingAccount;
                    password = pendingPassword;
                    pendingAccount = "";
                    pendingPassword = "";
                    Bounds.put("acc", account);
                    Bounds.put("pass", password);
                }
                // Sends the active pair, which may have just been promoted. pendingAccount is read
                // with equals on every pass, so it must never be null.
                LoginService.getInstance().login(account, password, version);
                return;
            case 10001:
                resetLimit();
                // The login goes out with the fixed arguments before the promotion below, so a
                // promoted account is only stored for later logins and is not used in this
                // request.
                LoginService.getInstance().login("-1", "12345", version);
                // A pending account is promoted; the chosen server stays either way.
                if (!pendingAccount.equals("")) {
                    account = pendingAccount;
                    password = pendingPassword;
                    pendingAccount = "";
                    pendingPassword = "";
                    Bounds.put("acc", account);
                    Bounds.put("pass", password);
                    return;
                }
                return;
            case 10004:
                // Clears the listener, then reinitialises state, ending where 1001 ends when no
                // question is shown.
                Session.listener = null;
                Session.state.init();
                return;
            case 20000:
                // Each server case hides the menu, copies one slot's host, port and parameter into
                // the current fields, and stores that slot's server id rather than its index under
                // "indServer". The menu build searches serverIds for that id.
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[0];
                ServerList.currentPort = ServerList.ports[0];
                ServerList.currentParam = ServerList.params[0];
                Bounds.put("indServer", ServerList.serverIds[0]);
                return;
            case 20001:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[1];
                ServerList.currentPort = ServerList.ports[1];
                ServerList.currentParam = ServerList.params[1];
                Bounds.put("indServer", ServerList.serverIds[1]);
                return;
            case 20002:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[2];
                ServerList.currentPort = ServerList.ports[2];
                ServerList.currentParam = ServerList.params[2];
                Bounds.put("indServer", ServerList.serverIds[2]);
                return;
            case 20003:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[3];
                ServerList.currentPort = ServerList.ports[3];
                ServerList.currentParam = ServerList.params[3];
                Bounds.put("indServer", ServerList.serverIds[3]);
                return;
            case 20004:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[4];
                ServerList.currentPort = ServerList.ports[4];
                ServerList.currentParam = ServerList.params[4];
                Bounds.put("indServer", ServerList.serverIds[4]);
                return;
            case 20005:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[5];
                ServerList.currentPort = ServerList.ports[5];
                ServerList.currentParam = ServerList.params[5];
                Bounds.put("indServer", ServerList.serverIds[5]);
                return;
            case 20006:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[6];
                ServerList.currentPort = ServerList.ports[6];
                ServerList.currentParam = ServerList.params[6];
                Bounds.put("indServer", ServerList.serverIds[6]);
                return;
            case 20007:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[7];
                ServerList.currentPort = ServerList.ports[7];
                ServerList.currentParam = ServerList.params[7];
                Bounds.put("indServer", ServerList.serverIds[7]);
                return;
            case 20008:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[8];
                ServerList.currentPort = ServerList.ports[8];
                ServerList.currentParam = ServerList.params[8];
                Bounds.put("indServer", ServerList.serverIds[8]);
                return;
            case 200041:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[6];
                // Stores slot 6's id under "indServer", so a later menu build preselects the slot
                // 6 item rather than this LOCAL item. In mode 1 that is item 13 - 12 + 6 = 7.
                ServerList.currentPort = 14444;
                ServerList.currentParam = ServerList.params[6];
                Bounds.put("indServer", ServerList.serverIds[6]);
                return;
            case 200042:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[6];
                // Same as 200041 but with the other fixed port. In mode 2 the restored selection
                // is likewise item 7.
                ServerList.currentPort = 14446;
                ServerList.currentParam = ServerList.params[6];
                Bounds.put("indServer", ServerList.serverIds[6]);
                return;
            case 200043:
                break;
            case 200044:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[10];
                ServerList.currentPort = ServerList.ports[10];
                ServerList.currentParam = ServerList.params[10];
                Bounds.put("indServer", ServerList.serverIds[10]);
                return;
            case 200045:
                Session.menu.visible = false;
                ServerList.currentHost = ServerList.hosts[11];
                ServerList.currentPort = ServerList.ports[11];
                ServerList.currentParam = ServerList.params[11];
                Bounds.put("indServer", ServerList.serverIds[11]);
                return;
            default:
                // Ids not listed here change nothing.
                return;
        }
        // выбор сервера с индексом 9
        Session.menu.visible = false;
        // Slot 9 gets the same four steps as the per-slot cases above, reached only through
        // 200043.
        ServerList.currentHost = ServerList.hosts[9];
        ServerList.currentPort = ServerList.ports[9];
        ServerList.currentParam = ServerList.params[9];
        Bounds.put("indServer", ServerList.serverIds[9]);
    }

    // The login's own checks, those of the running login screen.
    private static boolean isReady() {
        return f.ScreenPanel.hasAccount();
    }

    /**
     * Called before every login request in accept, delegating to f.ScreenPanel.prepareLogin().
     */
    private static void resetLimit() {
        f.ScreenPanel.prepareLogin();
    }
}
