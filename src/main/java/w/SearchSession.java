/*
 * Drives the login flow from numeric codes. Depending on the code, accept opens a two-option
 * dialog through Engine.with, starts a login through LoginService, fills the screen with a server
 * menu, or applies a chosen server. Each Request built here pairs a label with a callback target
 * and a code, and the follow-up codes it carries (10001, 10004, 20000 to 200045) are the ones the
 * same switch handles. Credentials and the chosen server live in static fields shared with the
 * rest of the program, and the chosen server id is saved through Config under "indServer".
 */
package w;

import app.net.Callback;
import app.net.GameScreen;
import app.net.ServerConfig;
import app.search.LoginService;

/**
 * Login session: handles the account dialogs, logging in and choosing a server.
 */
public final class SearchSession extends GameScreen implements Callback {

    private int retryCount;

    /**
     * These are the active credentials that cases 1000 and 1001 check and case 1003 sends. account
     * must be non-null, because equals is called on it directly.
     */
    public static String account;
    public static String password;
    /**
     * These credentials are staged for later. Cases 1003 and 10001 move a non-empty pending pair
     * into account and password, reset the pending pair to "" and store the new pair under "acc"
     * and "pass". pendingAccount must be non-null, because equals is called on it.
     */
    public static String pendingAccount;
    public static String pendingPassword;
    /**
     * Passed unchanged as the third argument of every login call in this class.
     */
    public static String version;

    /**
     * Unknown codes return without effect. Every branch returns except 200043, which breaks out of
     * the switch into the tail at the end of the method.
     */
    @Override
    public final void accept(int code, Object data) {
        switch (code) {
            case 1000: {
                // The dialog is offered only when the panel reports an account and a non-empty
                // account is held. Otherwise the code resets and falls back to the guest
                // credentials.
                if (isReady() && !account.equals("")) {
                    // This is a two-option dialog: one option carries code 10001 back to this
                    // object, and the other carries code 8882 to Engine.instance.
                    Engine.with(Config.type,
                        new Request(Config.target, this, 10001, null),
                        new Request(Config.label, Engine.instance, 8882, null));
                    return;
                }
                // reset runs before the login call, so the panel is prepared before the request
                // goes out.
                reset();
                // Guest login
                LoginService.getInstance().login("-1", "12345", version);
                return;
            }
            case 1001: {
                // This also requires that nothing is staged in pendingAccount. With a staged
                // account the dialog is skipped and the screen only refreshes.
                if (isReady() && !account.equals("") && pendingAccount.equals("")) {
                    Engine.with(Config.type,
                        new Request(Config.source, this, 10004, null),
                        new Request(Config.label, Engine.instance, 8882, null));
                    return;
                }
                Engine.screen.refresh();
                return;
            }
            case 1002: {
                // The batch holds an optional local item first, then twelve server items. The
                // number of leading items is 1 when ServerConfig.mode is 1 or 2, and 0 otherwise.
                java.util.Vector batch = new java.util.Vector();
                if (ServerConfig.mode == 1) {
                    batch.addElement(new Request("LOCAL 44", this, 200041, null));
                } else if (ServerConfig.mode == 2) {
                    batch.addElement(new Request("LOCAL 46", this, 200042, null));
                }
                
                // Positions 0 to 8 map to codes 20000 to 20008, and positions 9 to 11 map to
                // 200043 to 200045. Each code is handled below by copying that position's host,
                // port and param.
                batch.addElement(new Request(Texts.strings[Servers.ids[0]], this, 20000, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[1]], this, 20001, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[2]], this, 20002, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[3]], this, 20003, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[4]], this, 20004, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[5]], this, 20005, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[6]], this, 20006, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[7]], this, 20007, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[8]], this, 20008, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[9]], this, 200043, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[10]], this, 200044, null));
                batch.addElement(new Request(Texts.strings[Servers.ids[11]], this, 200045, null));
                
                // The whole list is sent before selectedIndex is set, because the index refers to
                // positions in this batch.
                Engine.screen.sendAll(batch);
                
                // Preselect the saved server
                // The saved value is a server id, and the twelve server items are the last ones.
                if (Config.getParam("indServer") != -1 && !Engine.serverLocked) {
                    for (int i = 0; i < 12; i++) {
                        if (Servers.ids[i] == Config.getParam("indServer")) {
                            // Example: with mode 1 the batch has 13 items, so a saved id found at
                            // i = 3 selects index 13 - 12 + 3 = 4. With no local item it selects
                            // index 3.
                            Engine.screen.selectedIndex = batch.size() - 12 + i;
                            break;
                        }
                    }
                }
                return;
            }
            case 1003: {
                // The staged pair is promoted before logging in, so the login below uses the new
                // credentials.
                reset();
                if (!pendingAccount.equals("")) {
                    account = pendingAccount;
                    password = pendingPassword;
                    pendingAccount = "";
                    pendingPassword = "";
                    Config.putValue("acc", account);
                    Config.putValue("pass", password);
                }
                // With nothing staged, the current account and password are sent as they are.
                LoginService.getInstance().login(account, password, version);
                return;
            }
            case 10001: {
                reset();
                // The guest login is sent first. A staged pair is promoted and saved only
                // afterwards, so it affects only later logins that read account and password.
                LoginService.getInstance().login("-1", "12345", version);
                if (!pendingAccount.equals("")) {
                    account = pendingAccount;
                    password = pendingPassword;
                    pendingAccount = "";
                    pendingPassword = "";
                    Config.putValue("acc", account);
                    Config.putValue("pass", password);
                    return;
                }
                return;
            }
            case 10004: {
                // Engine.flag is cleared before the screen is redrawn.
                Engine.flag = null;
                Engine.screen.refresh();
                return;
            }
            case 20000: {
                // Each server case clears loaded, copies host, port and param from the same index,
                // and saves that index's id as "indServer" so case 1002 can preselect it next
                // time.
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[0];
                Servers.port = Servers.ports[0];
                Servers.param = Servers.params[0];
                Config.putValue("indServer", Servers.ids[0]);
                return;
            }
            case 20001: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[1];
                Servers.port = Servers.ports[1];
                Servers.param = Servers.params[1];
                Config.putValue("indServer", Servers.ids[1]);
                return;
            }
            case 20002: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[2];
                Servers.port = Servers.ports[2];
                Servers.param = Servers.params[2];
                Config.putValue("indServer", Servers.ids[2]);
                return;
            }
            case 20003: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[3];
                Servers.port = Servers.ports[3];
                Servers.param = Servers.params[3];
                Config.putValue("indServer", Servers.ids[3]);
                return;
            }
            case 20004: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[4];
                Servers.port = Servers.ports[4];
                Servers.param = Servers.params[4];
                Config.putValue("indServer", Servers.ids[4]);
                return;
            }
            case 20005: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[5];
                Servers.port = Servers.ports[5];
                Servers.param = Servers.params[5];
                Config.putValue("indServer", Servers.ids[5]);
                return;
            }
            case 20006: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[6];
                Servers.port = Servers.ports[6];
                Servers.param = Servers.params[6];
                Config.putValue("indServer", Servers.ids[6]);
                return;
            }
            case 20007: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[7];
                Servers.port = Servers.ports[7];
                Servers.param = Servers.params[7];
                Config.putValue("indServer", Servers.ids[7]);
                return;
            }
            case 20008: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[8];
                Servers.port = Servers.ports[8];
                Servers.param = Servers.params[8];
                Config.putValue("indServer", Servers.ids[8]);
                return;
            }
            // The local variants reuse server 6's host, param and id but set a fixed port in place
            // of ports[6]: 14444 for mode 1 and 14446 for mode 2. The preselect loop checks only
            // the twelve server items, so after this choice it marks server position 6, not the
            // local item.
            case 200041: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[6];
                Servers.port = 14444;
                Servers.param = Servers.params[6];
                Config.putValue("indServer", Servers.ids[6]);
                return;
            }
            case 200042: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[6];
                Servers.port = 14446;
                Servers.param = Servers.params[6];
                Config.putValue("indServer", Servers.ids[6]);
                return;
            }
            case 200043: {
                break;
            }
            case 200044: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[10];
                Servers.port = Servers.ports[10];
                Servers.param = Servers.params[10];
                Config.putValue("indServer", Servers.ids[10]);
                return;
            }
            case 200045: {
                Engine.screen.loaded = false;
                Servers.host = Servers.hosts[11];
                Servers.port = Servers.ports[11];
                Servers.param = Servers.params[11];
                Config.putValue("indServer", Servers.ids[11]);
                return;
            }
            default:
                return;
        }
        // Reached from 200043: select server 9
        Engine.screen.loaded = false;
        // Only 200043 reaches this tail, which repeats the steps of the other server cases for
        // index 9.
        Servers.host = Servers.hosts[9];
        Servers.port = Servers.ports[9];
        Servers.param = Servers.params[9];
        Config.putValue("indServer", Servers.ids[9]);
    }

    // The login's own checks, those of the running login screen.
    private static boolean isReady() {
        return f.ScreenPanel.hasAccount();
    }

    /**
     * reset delegates to f.ScreenPanel.prepareLogin. It runs in the fallback of case 1000 and at
     * the start of cases 1003 and 10001, each time before a login request.
     */
    private static void reset() {
        f.ScreenPanel.prepareLogin();
    }
}
