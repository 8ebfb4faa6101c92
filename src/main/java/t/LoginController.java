/*
 * Handles the numbered menu and dialog commands of the login screen. Commands 1000, 1003 and 10001
 * start a login through the LoginService singleton, 1001 and 10004 return to the main screen, 1002
 * fills the server menu, and the server codes copy one server slot into ServerConfig. State is
 * shared through static fields: the account and password pair, a pending pair that a later login
 * copies into it and saves under "acc" and "pass", and the host, port and gateway written into
 * ServerConfig. The confirmation dialogs send their Continue or Logout choice back into accept as
 * 10001 or 10004, so those cases finish the actions that 1000 and 1001 begin.
 */
package t;

import app.net.Callback;
import app.net.GameScreen;
import app.search.LoginService;

/**
 * Acts as a GameScreen and as the Callback given to each Request it builds with this, so menu and
 * dialog picks come back into accept; the Cancel requests go to App.defaultListener instead.
 */
public final class LoginController
        extends GameScreen
        implements Callback {
    private int limit4;
    /**
     * The current credentials, where an empty string means no account. equals is called on account
     * whenever isOnline returns true, so it must not be null at that point.
     */
    public static String account;
    public static String password;
    /**
     * Credentials waiting to replace account and password, where an empty pendingAccount means
     * none are queued. Cases 1003 and 10001 copy them over and then reset both to empty.
     */
    public static String pendingAccount;
    public static String pendingPassword;
    /**
     * Passed as the third argument to every login call in accept.
     */
    public static String version;

    @Override
    public final void accept(int command,
            Object source) {
        switch (command) {
            case 1000:
                // Signed in already: ask before logging in again
                if (isOnline()
                        && !account.equals("")) {
                    App.showConfirm(Settings.confirmTitle,
                            new Request(Settings.continueLabel,
                            this, 10001, null),
                            new Request(Settings.cancelLabel,
                            App.defaultListener,
                            8882, null));
                    return;
                }
                // Reached when the user is offline or has no account. It runs the login-screen
                // preparation, then logs in with the fixed "-1" and "12345" pair, not with the
                // stored credentials.
                clearLimit();
                LoginService.getInstance()
                        .login("-1",
                        "12345",
                        version);
                return;
            case 1001:
                // The logout dialog appears only when the user is signed in with an account and no
                // pending credentials are queued. Offline, or with a pending pair, the command
                // goes straight to the main screen.
                if (isOnline()
                        && !account.equals("")
                        && pendingAccount.equals("")) {
                    App.showConfirm(Settings.confirmTitle,
                            new Request(Settings.logoutLabel,
                            this, 10004, null),
                            new Request(Settings.cancelLabel,
                            App.defaultListener,
                            8882, null));
                    return;
                }
                App.mainScreen.show();
                return;
            case 1002:
                {
                    // Build the server selection menu
                    java.util.Vector items = new java.util.Vector();
                    // A mode of 1 or 2 adds one local entry ahead of the servers, so the menu
                    // holds 13 items. Any other mode gives 12 items.
                    if (app.net.ServerConfig.mode
                            == 1) {
                        items.addElement(new Request("LOCAL 44",
                                this, 200041, null));
                    } else if (app.net.ServerConfig.mode
                            == 2) {
                        items.addElement(new Request("LOCAL 46",
                                this, 200042, null));
                    }
                    // Each label is names looked up by the server id in serverIndices, while the
                    // command code picks the slot. Slots 9 to 11 use the codes 200043 to 200045,
                    // not 20009 onward.
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[0]],
                            this, 20000, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[1]],
                            this, 20001, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[2]],
                            this, 20002, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[3]],
                            this, 20003, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[4]],
                            this, 20004, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[5]],
                            this, 20005, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[6]],
                            this, 20006, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[7]],
                            this, 20007, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[8]],
                            this, 20008, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[9]],
                            this, 200043, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[10]],
                            this, 200044, null));
                    items.addElement(new Request(ServerList.names[ServerConfig.serverIndices[11]],
                            this, 200045, null));
                    App.serverMenu.setItems(items);
                    // The saved value is a server id, and the twelve server items are the last ones.
                    if (Settings.getInt("indServer")
                            != -1
                            && !App.serverSelected) {
                        // With mode 1 the list has 13 items, so a saved id found at slot 3 selects
                        // index 13 - 12 + 3 = 4, which skips the local entry. If no slot matches,
                        // selectedIndex keeps its value. The whole restore is skipped once
                        // App.serverSelected is true or the saved value is -1.
                        for (int i = 0; i < 12; i++) {
                            if (ServerConfig.serverIndices[i] == Settings.getInt("indServer")) {
                                App.serverMenu.selectedIndex = items.size() - 12 + i;
                                break;
                            }
                        }
                    }
                    return;
                }
            case 1003:
                // Runs the login-screen preparation before the credentials are touched, as the
                // other two login paths also do.
                clearLimit();
                // Take over the pending credentials and store them
                if (!pendingAccount.equals("")) {
                    account = pendingAccount;
                    password = pendingPassword;
                    pendingAccount = "";
                    pendingPassword = "";
                    Settings.put("acc",
                            account);
                    Settings.put("pass",
                            password);
                }
                // With no pending pair queued, this logs in with the account and password already
                // held.
                LoginService.getInstance()
                        .login(account,
                        password,
                        version);
                return;
            case 10001:
                clearLimit();
                // The Continue choice from the 1000 dialog. It logs in with the fixed pair first
                // and only then promotes any pending credentials, so this login call never uses
                // them.
                LoginService.getInstance()
                        .login("-1",
                        "12345",
                        version);
                if (!pendingAccount.equals("")) {
                    account = pendingAccount;
                    password = pendingPassword;
                    pendingAccount = "";
                    pendingPassword = "";
                    Settings.put("acc",
                            account);
                    Settings.put("pass",
                            password);
                    return;
                }
                return;
            case 10004:
                // A confirmed logout clears the active session before the main screen is shown.
                App.activeSession = null;
                App.mainScreen.show();
                return;
            case 20000:
                // Each server pick hides the menu and copies slot 0's host, port and gateway into
                // the live ServerConfig fields. It saves that slot's server id under indServer so
                // that case 1002 can reselect it when the menu is built again.
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[0];
                ServerConfig.port = ServerConfig.ports[0];
                ServerConfig.gateway = ServerConfig.gateways[0];
                Settings.put("indServer",
                        ServerConfig.serverIndices[0]);
                return;
            case 20001:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[1];
                ServerConfig.port = ServerConfig.ports[1];
                ServerConfig.gateway = ServerConfig.gateways[1];
                Settings.put("indServer",
                        ServerConfig.serverIndices[1]);
                return;
            case 20002:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[2];
                ServerConfig.port = ServerConfig.ports[2];
                ServerConfig.gateway = ServerConfig.gateways[2];
                Settings.put("indServer",
                        ServerConfig.serverIndices[2]);
                return;
            case 20003:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[3];
                ServerConfig.port = ServerConfig.ports[3];
                ServerConfig.gateway = ServerConfig.gateways[3];
                Settings.put("indServer",
                        ServerConfig.serverIndices[3]);
                return;
            case 20004:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[4];
                ServerConfig.port = ServerConfig.ports[4];
                ServerConfig.gateway = ServerConfig.gateways[4];
                Settings.put("indServer",
                        ServerConfig.serverIndices[4]);
                return;
            case 20005:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[5];
                ServerConfig.port = ServerConfig.ports[5];
                ServerConfig.gateway = ServerConfig.gateways[5];
                Settings.put("indServer",
                        ServerConfig.serverIndices[5]);
                return;
            case 20006:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[6];
                ServerConfig.port = ServerConfig.ports[6];
                ServerConfig.gateway = ServerConfig.gateways[6];
                Settings.put("indServer",
                        ServerConfig.serverIndices[6]);
                return;
            case 20007:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[7];
                ServerConfig.port = ServerConfig.ports[7];
                ServerConfig.gateway = ServerConfig.gateways[7];
                Settings.put("indServer",
                        ServerConfig.serverIndices[7]);
                return;
            case 20008:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[8];
                ServerConfig.port = ServerConfig.ports[8];
                ServerConfig.gateway = ServerConfig.gateways[8];
                Settings.put("indServer",
                        ServerConfig.serverIndices[8]);
                return;
            case 200041:
                App.serverMenu.visible = false;
                // The local entry shown in mode 1 takes slot 6's host and gateway but sets port
                // 14444 instead of ports[6]. It saves slot 6's id, so the restore in case 1002
                // later selects the slot 6 item, not this local entry.
                ServerConfig.host = ServerConfig.hosts[6];
                ServerConfig.port = 14444;
                ServerConfig.gateway = ServerConfig.gateways[6];
                Settings.put("indServer",
                        ServerConfig.serverIndices[6]);
                return;
            case 200042:
                App.serverMenu.visible = false;
                // Same as 200041 but with port 14446; this is the local entry shown in mode 2.
                ServerConfig.host = ServerConfig.hosts[6];
                ServerConfig.port = 14446;
                ServerConfig.gateway = ServerConfig.gateways[6];
                Settings.put("indServer",
                        ServerConfig.serverIndices[6]);
                return;
            case 200043:
                // Slot 9 has no body of its own and breaks out to the shared code after the
                // switch.
                break;
            case 200044:
                // Slots 10 and 11 follow the same pattern as slots 0 to 8, under their 20004x
                // codes.
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[10];
                ServerConfig.port = ServerConfig.ports[10];
                ServerConfig.gateway = ServerConfig.gateways[10];
                Settings.put("indServer",
                        ServerConfig.serverIndices[10]);
                return;
            case 200045:
                App.serverMenu.visible = false;
                ServerConfig.host = ServerConfig.hosts[11];
                ServerConfig.port = ServerConfig.ports[11];
                ServerConfig.gateway = ServerConfig.gateways[11];
                Settings.put("indServer",
                        ServerConfig.serverIndices[11]);
                return;
            default:
                return;
        }
        // Select server entry 9
        App.serverMenu.visible = false;
        // Uses the same steps as the other server picks, with slot 9.
        ServerConfig.host = ServerConfig.hosts[9];
        ServerConfig.port = ServerConfig.ports[9];
        ServerConfig.gateway = ServerConfig.gateways[9];
        Settings.put("indServer",
                ServerConfig.serverIndices[9]);
    }

    // The login's own checks, those of the running login screen.
    private static boolean isOnline() {
        // A true result here is what lets cases 1000 and 1001 go on to read account.
        return f.ScreenPanel.hasAccount();
    }

    private static void clearLimit() {
        // Called before each of the three login calls in accept, so prepareLogin always runs ahead
        // of LoginService.login.
        f.ScreenPanel.prepareLogin();
    }
}
