package f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import app.net.Command;
import app.net.Emulator;
import app.net.MainCanvas;
import app.net.PlayScreen;
import app.net.RegisterScreen;
import app.net.ServerConfig;
import app.net.Settings;
import app.net2.ServerSession;

/** The login screen's keys, pointer and actions, from the MIDlet's start. */
public class LoginTest {

	private ServerSession login;

	@Before
	public void openLogin() throws Exception {
		Emulator.start();
		Settings.putInt("indLanguage", 0);
		Emulator.forget("acc");
		Emulator.forget("pass");
		Emulator.forget("indServer");
		ServerConfig.mode = 0;
		ServerConfig.host = null;
		show();
	}

	private void show() throws Exception {
		MainCanvas.endDialog();
		MainCanvas.menu.showing = false;
		ServerSession.loadCredentials();
		login = (ServerSession) MainCanvas.loginScreen();
		login.switchToMe();
		Emulator.waitFor(ServerSession.class);
		Thread.sleep(150);
	}

	@Test
	public void keysAndPointerMoveTheSelection() throws Exception {
		assertEquals(1000, login.centerCommand.id);
		Emulator.press(8);
		assertEquals(1001, login.centerCommand.id);
		Emulator.press(6);
		assertEquals(1002, login.centerCommand.id);
		Emulator.press(8);
		assertEquals("down from the last row wraps", 1000, login.centerCommand.id);
		Emulator.press(2);
		assertEquals("up from the first row wraps", 1002, login.centerCommand.id);
		// A tap on the second row picks it and acts: a new account, with none saved.
		Emulator.tap(login.panelX + 20, login.panelY + 50 + 35 + 5);
		Emulator.waitFor(RegisterScreen.class);
	}

	@Test
	public void emptySavedAccountGivesEmptyStrings() {
		assertEquals("", ScreenPanel.account);
		assertEquals("", ScreenPanel.password);
		assertEquals(3, ScreenPanel.rowLabels.length);
	}

	@Test
	public void playNowWithoutSavedAccountLogsInAsGuest() throws Exception {
		Emulator.press(5);
		Emulator.waitFor(PlayScreen.class);
		assertTrue(Settings.getString("acc").startsWith("tmpusr"));
		assertEquals(Settings.getString("acc"), ScreenPanel.account);
	}

	@Test
	public void playNowWithSavedAccountAsksFirst() throws Exception {
		Settings.putString("acc", "saved");
		Settings.putString("pass", "secret");
		show();
		assertEquals(4, ScreenPanel.rowLabels.length);
		Emulator.press(8);
		assertEquals(1000, login.centerCommand.id);
		Emulator.press(5);
		assertNotNull(MainCanvas.currentDialog);
		assertEquals(10001, MainCanvas.currentDialog.leftCommand.id);
		// Cancel goes back to the login screen.
		Emulator.press(13);
		assertNull(MainCanvas.currentDialog);
		assertSame(login, MainCanvas.currentScreen);
		// Continue logs in as a guest.
		Emulator.press(5);
		Emulator.press(12);
		Emulator.waitFor(PlayScreen.class);
		assertTrue(ScreenPanel.account.startsWith("tmpusr"));
	}

	@Test
	public void newAccountAsksFirstWhenOneIsSaved() throws Exception {
		Settings.putString("acc", "saved");
		show();
		Emulator.press(8);
		Emulator.press(8);
		assertEquals(1001, login.centerCommand.id);
		Emulator.press(5);
		assertEquals(10004, MainCanvas.currentDialog.leftCommand.id);
		Emulator.press(12);
		RegisterScreen register = (RegisterScreen) Emulator.waitFor(RegisterScreen.class);
		assertNull(MainCanvas.currentDialog);
		// What the new account screen takes waits on the login screen as the pending account.
		register.name.setString("newbie");
		register.password.setString("pw1");
		register.commandAction(register.ok, null);
		Emulator.waitFor(ServerSession.class);
		assertEquals("newbie", ScreenPanel.pendingAccount);
		assertEquals("pw1", ScreenPanel.pendingPassword);
	}

	@Test
	public void serverMenuSavesTheChoiceAndTheNextStartSelectsIt() throws Exception {
		assertEquals("default entry", 6, ServerConfig.serverId);
		assertEquals(ServerConfig.serverNames[6], ServerConfig.serverName);
		Emulator.press(2);
		assertEquals(1002, login.centerCommand.id);
		Emulator.press(5);
		assertTrue(MainCanvas.menu.showing);
		assertEquals(12, MainCanvas.menu.items.size());
		assertEquals(ServerConfig.serverNames[0], ((Command) MainCanvas.menu.items.elementAt(0)).caption);
		MainCanvas.menu.selectedIndex = 9;
		Emulator.press(5);
		assertFalse(MainCanvas.menu.showing);
		assertEquals(ServerConfig.hosts[9], ServerConfig.host);
		assertEquals(ServerConfig.ports[9], ServerConfig.port);
		assertEquals(ServerConfig.serverNames[9], ServerConfig.serverName);
		assertEquals(9, Settings.getInt("indServer"));
		new ServerSession();
		assertEquals(9, ServerConfig.serverId);
	}

	@Test
	public void aPickOutsideTheServerMenuIsClampedIntoIt() throws Exception {
		Emulator.press(2);
		Emulator.press(5);
		MainCanvas.menu.selectedIndex = 40;
		Emulator.press(5);
		assertFalse(MainCanvas.menu.showing);
		assertEquals("past the end: the last entry", ServerConfig.serverNames[11], ServerConfig.serverName);
		assertEquals(ServerConfig.textIds[11], Settings.getInt("indServer"));
		assertEquals(0, MainCanvas.menu.items.size());
		Emulator.press(5);
		MainCanvas.menu.selectedIndex = -3;
		Emulator.press(5);
		assertEquals("below it: the first entry", 0, Settings.getInt("indServer"));
	}

	@Test
	public void localModeAddsTheLocalEntry() throws Exception {
		ServerConfig.mode = 1;
		Emulator.press(2);
		Emulator.press(5);
		assertEquals(13, MainCanvas.menu.items.size());
		assertEquals("LOCAL 44", ((Command) MainCanvas.menu.items.elementAt(0)).caption);
		Emulator.press(5);
		assertEquals(14444, ServerConfig.port);
		assertEquals(ServerConfig.hosts[6], ServerConfig.host);
		assertEquals(6, Settings.getInt("indServer"));
		// Opened again, the menu preselects the saved server, below the LOCAL entry.
		Emulator.press(5);
		assertEquals(ServerConfig.serverNames[6],
				((Command) MainCanvas.menu.items.elementAt(MainCanvas.menu.selectedIndex)).caption);
	}

	@Test
	public void loginWithSavedAccountPromotesThePendingOne() throws Exception {
		Settings.putString("acc", "old");
		show();
		ScreenPanel.pendingAccount = "fresh";
		ScreenPanel.pendingPassword = "pw";
		assertEquals(1003, login.centerCommand.id);
		Emulator.press(5);
		Emulator.waitFor(PlayScreen.class);
		assertEquals("fresh", Settings.getString("acc"));
		assertEquals("pw", Settings.getString("pass"));
		assertEquals("", ScreenPanel.pendingAccount);
	}
}
