package f;

public final class ScreenPanel extends GameScreen implements MessageListener {

	private int pageOffset;
	public static String account, password, count, label, Descriptor;

	@Override
	public final void handleEvent(int eventId, Object source) {
		switch (eventId) {

		case 1000:
			// A saved, non-empty account gets a confirmation dialog first. Answering it arrives as
			// event 10001, and cancelling goes to App.cancelListener.
			if (hasAccount() && !account.equals("")) {
				App.showDialog(Settings.promptTitle,
						new Request(Settings.guestPrompt, this, 10001, null),
						new Request(Settings.cancelLabel, App.cancelListener, 8882, null));
				return;
			}
			prepareLogin();
			LoginService.getInstance().login("-1", "12345", Descriptor);
			return;

		case 1001:
			// This asks only when an account exists and no pending account is stored in count.
			// Confirming arrives as 10004, which drops App.pendingData before moving on.
			if (hasAccount() && !account.equals("") && count.equals("")) {
				App.showDialog(Settings.promptTitle,
						new Request(Settings.newAccountPrompt, this, 10004, null),
						new Request(Settings.cancelLabel, App.cancelListener, 8882, null));
				return;
			}
			App.screenFlow.proceed();
			return;

		case 1002: {
			RequestList items = new RequestList();
			// Edition-specific entries are added before the regular list, so when one is present
			// every following item sits one position lower in the menu.
			if (Edition.variant == 1) {
				items.addElement(new Request("LOCAL 44", this, 200041,
						null));
			} else if (Edition.variant == 2) {
				items.addElement(new Request("LOCAL 46", this, 200042,
						null));
			}
			// Item i shows the text for ServerConfig.textIds[i]. The ids 20000 to 20008 and 200043
			// to 200045 map back to server slots 0 to 11 in the cases below.
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[0]], this, 20000, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[1]], this, 20001, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[2]], this, 20002, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[3]], this, 20003, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[4]], this, 20004, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[5]], this, 20005, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[6]], this, 20006, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[7]], this, 20007, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[8]], this, 20008, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[9]], this, 200043, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[10]], this, 200044, null));
			items.addElement(new Request(Texts.strings[ServerConfig.textIds[11]], this, 200045, null));
			App.menu.setItems(items);
			// preselect the server saved last time
			if (Settings.getInt("indServer") != -1
					&& !App.serverSelected) {
				App.menu.selectedIndex = Settings.getInt("indServer");
			}
			return;
		}

		case 1003:
			prepareLogin();
			// An empty count means nothing is pending, and the stored account and password are
			// used as they are.
			if (!count.equals("")) {
				// move the pending credentials into the active account and save them
				account = count;
				password = label;
				count = "";
				label = "";
				Settings.putString("acc", account);
				Settings.putString("pass", password);
			}
			LoginService.getInstance().login(account, password, Descriptor);
			return;

		case 10001:
			prepareLogin();
			// The guest login starts before the pending credentials are copied, so copying them
			// does not affect this login.
			LoginService.getInstance().login("-1", "12345", Descriptor);
			if (!count.equals("")) {
				account = count;
				password = label;
				count = "";
				label = "";
				Settings.putString("acc", account);
				Settings.putString("pass", password);
				return;
			}
			break;

		case 10004:
			App.pendingData = null;
			App.screenFlow.proceed();
			return;

		// Each selection hides the menu, copies host, port and name from the same slot, and
		// persists that slot's text id under "indServer".
		case 20000:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[0];
			ServerConfig.port = ServerConfig.ports[0];
			ServerConfig.serverName = ServerConfig.serverNames[0];
			Settings.putInt("indServer", ServerConfig.textIds[0]);
			return;

		case 20001:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[1];
			ServerConfig.port = ServerConfig.ports[1];
			ServerConfig.serverName = ServerConfig.serverNames[1];
			Settings.putInt("indServer", ServerConfig.textIds[1]);
			return;

		case 20002:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[2];
			ServerConfig.port = ServerConfig.ports[2];
			ServerConfig.serverName = ServerConfig.serverNames[2];
			Settings.putInt("indServer", ServerConfig.textIds[2]);
			return;

		case 20003:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[3];
			ServerConfig.port = ServerConfig.ports[3];
			ServerConfig.serverName = ServerConfig.serverNames[3];
			Settings.putInt("indServer", ServerConfig.textIds[3]);
			return;

		case 20004:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[4];
			ServerConfig.port = ServerConfig.ports[4];
			ServerConfig.serverName = ServerConfig.serverNames[4];
			Settings.putInt("indServer", ServerConfig.textIds[4]);
			return;

		case 20005:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[5];
			ServerConfig.port = ServerConfig.ports[5];
			ServerConfig.serverName = ServerConfig.serverNames[5];
			Settings.putInt("indServer", ServerConfig.textIds[5]);
			return;

		case 20006:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[6];
			ServerConfig.port = ServerConfig.ports[6];
			ServerConfig.serverName = ServerConfig.serverNames[6];
			Settings.putInt("indServer", ServerConfig.textIds[6]);
			return;

		case 20007:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[7];
			ServerConfig.port = ServerConfig.ports[7];
			ServerConfig.serverName = ServerConfig.serverNames[7];
			Settings.putInt("indServer", ServerConfig.textIds[7]);
			return;

		case 20008:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[8];
			ServerConfig.port = ServerConfig.ports[8];
			ServerConfig.serverName = ServerConfig.serverNames[8];
			Settings.putInt("indServer", ServerConfig.textIds[8]);
			return;

		// Uses host and name from index 6 but a fixed port in place of ports[6]. The saved index
		// is the same as for 20006, so a later preselection cannot tell the two apart.
		case 200041:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[6];
			ServerConfig.port = 14444;
			ServerConfig.serverName = ServerConfig.serverNames[6];
			Settings.putInt("indServer", ServerConfig.textIds[6]);
			return;

		// Same as 200041, with a different fixed port. This item is only offered when
		// Edition.variant is 2.
		case 200042:
			App.menu.visible = false;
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
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[10];
			ServerConfig.port = ServerConfig.ports[10];
			ServerConfig.serverName = ServerConfig.serverNames[10];
			Settings.putInt("indServer", ServerConfig.textIds[10]);
			return;

		case 200045:
			App.menu.visible = false;
			ServerConfig.host = ServerConfig.hosts[11];
			ServerConfig.port = ServerConfig.ports[11];
			ServerConfig.serverName = ServerConfig.serverNames[11];
			Settings.putInt("indServer", ServerConfig.textIds[11]);
			return;

		default:
			return;
		}
		// Every case that ends with break, rather than return, lands here: 200043, and 10001 when
		// no pending account was stored. Both select the entry at index 9.
		App.menu.visible = false;
		ServerConfig.host = ServerConfig.hosts[9];
		ServerConfig.port = ServerConfig.ports[9];
		ServerConfig.serverName = ServerConfig.serverNames[9];
		Settings.putInt("indServer", ServerConfig.textIds[9]);
	}

}
