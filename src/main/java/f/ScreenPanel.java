package f;

import java.util.Random;
import java.util.Vector;

import app.net.Callback;
import app.net.Command;
import app.net.GameMidlet;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.RegisterScreen;
import app.net.ServerConfig;
import app.net.Settings;
import app.net.Texts;
import app.search.LoginService;

/** The login screen's keys, pointer and actions: the rows, the saved and the pending account. */
public class ScreenPanel extends GameScreen implements Callback {
    protected int panelWidth;
    protected int panelX;
    protected int panelY;
    protected int currentIndex = -1;
    protected static String[] rowLabels;
    protected static Command[][] commandRows;

    @Override
    public void updateKey() {
        if (MainCanvas.keyPressed[2] || MainCanvas.keyPressed[4]) {
            --this.currentIndex;
            if (this.currentIndex < 0) {
                // Moving up from the first row wraps to the last, so an empty rowLabels array
                // leaves currentIndex at -1.
                this.currentIndex = rowLabels.length - 1;
            }
        } else if (MainCanvas.keyPressed[8] || MainCanvas.keyPressed[6]) {
            ++this.currentIndex;
            if (this.currentIndex > rowLabels.length - 1) {
                this.currentIndex = 0;
            }
        }
        if (MainCanvas.isPointerJustReleased && MainCanvas.isPointerHoldIn(this.panelX + 10, this.panelY + 45, this.panelWidth - 10, 140)) {
            if (MainCanvas.isPointerClick) {
                // rows are 35 pixels high, starting 45 pixels below the panel top
                this.currentIndex = (MainCanvas.pointerY - (this.panelY + 45)) / 35;
            }
            // When both account and pendingAccount are empty, the mouse row drives commandRows[0];
            // otherwise it drives commandRows[1]. The bounds check matters because the computed row can fall
            // outside the list.
            if (account.equals("") && pendingAccount.equals("")) {
                if (currentIndex >= 0 && currentIndex < commandRows[0].length) {
                    commandRows[0][currentIndex].performAction();
                }
            } else if (currentIndex >= 0 && currentIndex < commandRows[1].length) {
                commandRows[1][currentIndex].performAction();
            }
        }
        super.updateKey();
        MainCanvas.clearKeyPressed();
    }

    public static void prepareLogin() {
        if (!LoginService.isConnected()) {
            LoginService.connect();
        }
        MainCanvas.clearKeyPressed();
    }

    // An account is saved on this phone.
    public static boolean hasAccount() {
        return Settings.getString("acc") != null;
    }

    public static boolean isTemporaryUser() {
        // An empty account counts as temporary as well as a tmpusr prefix; null never does.
        return account != null && (account.startsWith("tmpusr") || account.equals(""));
    }

    public static String generateToken() {
        String token = "";
        // Builds a 12-character string of decimal digits, one random digit per pass.
        for (int i = 0; i < 12; ++i) {
            token = token + Integer.toString(new Random().nextInt(10));
        }
        return token;
    }

	private int pageOffset;
	public static String account, password, pendingAccount, pendingPassword, version;

	@Override
	public final void accept(int eventId, Object source) {
		switch (eventId) {

		case 1000:
			// A saved, non-empty account gets a confirmation dialog first. Answering it arrives as
			// event 10001, and cancelling goes to the main canvas, which closes the dialog.
			if (hasAccount() && !account.equals("")) {
				MainCanvas.showDialog(Texts.question,
						new Command(Texts.continueLabel, this, 10001, null),
						new Command(Texts.cancel, GameMidlet.canvas, 8882, null));
				return;
			}
			prepareLogin();
			LoginService.getInstance().login("-1", "12345", version);
			return;

		case 1001:
			// This asks only when an account exists and no pending account is stored in pendingAccount.
			// Confirming arrives as 10004, which closes the dialog before moving on.
			if (hasAccount() && !account.equals("") && pendingAccount.equals("")) {
				MainCanvas.showDialog(Texts.question,
						new Command(Texts.continueLabel, this, 10004, null),
						new Command(Texts.cancel, GameMidlet.canvas, 8882, null));
				return;
			}
			RegisterScreen.instance.switchToMe();
			return;

		case 1002: {
			Vector items = new Vector();
			// Edition-specific entries are added before the regular list, so when one is present
			// every following item sits one position lower in the menu.
			if (ServerConfig.mode == 1) {
				items.addElement(new Command("LOCAL 44", this, 200041,
						null));
			} else if (ServerConfig.mode == 2) {
				items.addElement(new Command("LOCAL 46", this, 200042,
						null));
			}
			// Item i shows the text for ServerConfig.textIds[i]. The ids 20000 to 20008 and 200043
			// to 200045 map back to server slots 0 to 11 in the cases below.
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[0]], this, 20000, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[1]], this, 20001, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[2]], this, 20002, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[3]], this, 20003, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[4]], this, 20004, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[5]], this, 20005, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[6]], this, 20006, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[7]], this, 20007, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[8]], this, 20008, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[9]], this, 200043, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[10]], this, 200044, null));
			items.addElement(new Command(ServerConfig.serverNames[ServerConfig.textIds[11]], this, 200045, null));
			MainCanvas.menu.setItems(items);
			// preselect the server saved last time: the saved value is its text id, and the twelve
			// server items are the last ones of the menu
			if (Settings.getInt("indServer") != -1
					&& !ServerConfig.serverSelected) {
				for (int i = 0; i < 12; i++) {
					if (ServerConfig.textIds[i] == Settings.getInt("indServer")) {
						MainCanvas.menu.selectedIndex = items.size() - 12 + i;
						break;
					}
				}
			}
			return;
		}

		case 1003:
			prepareLogin();
			// An empty pendingAccount means nothing is pending, and the stored account and password are
			// used as they are.
			if (!pendingAccount.equals("")) {
				// move the pending credentials into the active account and save them
				account = pendingAccount;
				password = pendingPassword;
				pendingAccount = "";
				pendingPassword = "";
				Settings.putString("acc", account);
				Settings.putString("pass", password);
			}
			LoginService.getInstance().login(account, password, version);
			return;

		case 10001:
			prepareLogin();
			// The guest login starts before the pending credentials are copied, so copying them
			// does not affect this login.
			LoginService.getInstance().login("-1", "12345", version);
			if (!pendingAccount.equals("")) {
				account = pendingAccount;
				password = pendingPassword;
				pendingAccount = "";
				pendingPassword = "";
				Settings.putString("acc", account);
				Settings.putString("pass", password);
				return;
			}
			return;

		case 10004:
			MainCanvas.currentDialog = null;
			RegisterScreen.instance.switchToMe();
			return;

		// Each selection hides the menu, copies host, port and name from the same slot, and
		// persists that slot's text id under "indServer".
		case 20000:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[0];
			ServerConfig.port = ServerConfig.ports[0];
			ServerConfig.serverName = ServerConfig.serverNames[0];
			Settings.putInt("indServer", ServerConfig.textIds[0]);
			return;

		case 20001:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[1];
			ServerConfig.port = ServerConfig.ports[1];
			ServerConfig.serverName = ServerConfig.serverNames[1];
			Settings.putInt("indServer", ServerConfig.textIds[1]);
			return;

		case 20002:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[2];
			ServerConfig.port = ServerConfig.ports[2];
			ServerConfig.serverName = ServerConfig.serverNames[2];
			Settings.putInt("indServer", ServerConfig.textIds[2]);
			return;

		case 20003:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[3];
			ServerConfig.port = ServerConfig.ports[3];
			ServerConfig.serverName = ServerConfig.serverNames[3];
			Settings.putInt("indServer", ServerConfig.textIds[3]);
			return;

		case 20004:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[4];
			ServerConfig.port = ServerConfig.ports[4];
			ServerConfig.serverName = ServerConfig.serverNames[4];
			Settings.putInt("indServer", ServerConfig.textIds[4]);
			return;

		case 20005:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[5];
			ServerConfig.port = ServerConfig.ports[5];
			ServerConfig.serverName = ServerConfig.serverNames[5];
			Settings.putInt("indServer", ServerConfig.textIds[5]);
			return;

		case 20006:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[6];
			ServerConfig.port = ServerConfig.ports[6];
			ServerConfig.serverName = ServerConfig.serverNames[6];
			Settings.putInt("indServer", ServerConfig.textIds[6]);
			return;

		case 20007:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[7];
			ServerConfig.port = ServerConfig.ports[7];
			ServerConfig.serverName = ServerConfig.serverNames[7];
			Settings.putInt("indServer", ServerConfig.textIds[7]);
			return;

		case 20008:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[8];
			ServerConfig.port = ServerConfig.ports[8];
			ServerConfig.serverName = ServerConfig.serverNames[8];
			Settings.putInt("indServer", ServerConfig.textIds[8]);
			return;

		// Uses host and name from index 6 but a fixed port in place of ports[6]. The saved index
		// is the same as for 20006, so a later preselection cannot tell the two apart.
		case 200041:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[6];
			ServerConfig.port = 14444;
			ServerConfig.serverName = ServerConfig.serverNames[6];
			Settings.putInt("indServer", ServerConfig.textIds[6]);
			return;

		// Same as 200041, with a different fixed port. This item is only offered when
		// ServerConfig.mode is 2.
		case 200042:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[6];
			ServerConfig.port = 14446;
			ServerConfig.serverName = ServerConfig.serverNames[6];
			Settings.putInt("indServer", ServerConfig.textIds[6]);
			return;

		// The menu item built from textIds[9] carries this id, so its server selection is done by
		// the shared code after the switch.
		case 200043:
			break;

		case 200044:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[10];
			ServerConfig.port = ServerConfig.ports[10];
			ServerConfig.serverName = ServerConfig.serverNames[10];
			Settings.putInt("indServer", ServerConfig.textIds[10]);
			return;

		case 200045:
			MainCanvas.menu.showing = false;
			ServerConfig.host = ServerConfig.hosts[11];
			ServerConfig.port = ServerConfig.ports[11];
			ServerConfig.serverName = ServerConfig.serverNames[11];
			Settings.putInt("indServer", ServerConfig.textIds[11]);
			return;

		default:
			return;
		}
		// 200043 ends with break, rather than return, and lands here: it selects the entry at
		// index 9.
		MainCanvas.menu.showing = false;
		ServerConfig.host = ServerConfig.hosts[9];
		ServerConfig.port = ServerConfig.ports[9];
		ServerConfig.serverName = ServerConfig.serverNames[9];
		Settings.putInt("indServer", ServerConfig.textIds[9]);
	}

}
