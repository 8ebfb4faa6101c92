package app.net6;

import app.net.Background;
import app.net.Callback;
import app.net.Command;
import app.net.GameMidlet;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Settings;
import app.net.Texts;

public final class LoginScreen extends GameScreen implements Callback {

    private static Command firstCommand, secondCommand, thirdCommand, fourthCommand;

    private static Command[][] commandGrid;


    private static String[] menuItems;
    public static String account;
    public static String password;
    public static String blank;

    private int panelWidth;
    private int panelHeight;
    private int offset;
    private int limit4;

    private int selectedIndex = -1;

    @Override
    public final void switchToMe() {
        Background.height = MainCanvas.height;

        if (ServerConfig.mode == 2) {
            Background.reset();
        } else {
            byte b = Background.variant;
            Background.reset();
        }

        super.switchToMe();

        if (MainCanvas.currentDialog != null) {
            MainCanvas.currentDialog = null;
        }

        // pick a random mode
        Background.variant = (byte) (System.currentTimeMillis() % 9L);

        // Modes 5 and 6 are folded into 4, so the mode is one of 0–4 or 7–8, and 4 comes up about
        // twice as often as the others.
        if (Background.variant == 5 || Background.variant == 6)
            Background.variant = 4;

        Background.setActive(true);
        Background.offset = 100;

        panelWidth = 170;
        panelHeight = 175;
        if (MainCanvas.width == 128 || MainCanvas.height <= 208) {
            panelWidth = 126;
            panelHeight = 160;
        }
        // center the panel on the screen
        offset = (MainCanvas.width / 2 - panelWidth / 2);
        // For a 240x240 screen with the 170x175 panel, offset is 120-85=35 and limit4 is
        // 120-87=33, then 23 after the shift below.
        limit4 = (MainCanvas.height / 2 - panelHeight / 2);
        if (MainCanvas.height <= 250) {
            limit4 = limit4 - 10;
        }

        rightCommand = new Command(Texts.exit, GameMidlet.canvas, 8885, null);

        selectedIndex = -1;
        if (!MainCanvas.isTouch) {
            selectedIndex = 0;
        }

        if (MainCanvas.isTouch && MainCanvas.width >= 320) {
            rightCommand.x = MainCanvas.width / 2 + 88;
        }
        // The commands are built only once, so their labels keep the MainCanvas.isTouch value from the
        // first start.
        if (firstCommand == null) {
            firstCommand = new Command(MainCanvas.isTouch ? "" : Texts.select, this, 1000, null);
            secondCommand = new Command(MainCanvas.isTouch ? "" : Texts.select, this, 1001, null);
            thirdCommand = new Command(MainCanvas.isTouch ? "" : Texts.select, this, 1002, null);
            fourthCommand = new Command(MainCanvas.isTouch ? "" : Texts.select, this, 1003, null);
            // The second row reuses the same first three command objects, so changing one changes
            // both rows.
            commandGrid = new Command[][] { { firstCommand, secondCommand, thirdCommand },
                    { fourthCommand, firstCommand, secondCommand, thirdCommand } };
        }

        // && binds tighter than ||, so a non-empty password alone is enough to add the
        // saved-account entry at the front.
        if (account != null && !account.equals("") || !password.equals("")) {
            menuItems = new String[] { Texts.account, Texts.playNow, Texts.newAccount, Texts.server };
        }
        else {
            menuItems = new String[] { Texts.playNow, Texts.newAccount, Texts.server };
        }

        // Entry 6 is the fallback when no server matches.
        ServerConfig.serverId = ServerConfig.textIds[6];
        ServerConfig.serverName = ServerConfig.serverNames[6];

        for (int i = 0; i < ServerConfig.textIds.length; i++) {
            // The first id equal to the saved one wins.
            if (Settings.getInt("indServer") == ServerConfig.textIds[i]) {
                ServerConfig.serverId = ServerConfig.textIds[i];
                ServerConfig.serverName = ServerConfig.serverNames[i];
                break;
            }
        }

        // The value is created once and reused on later starts.
        if (Settings.getString("random") == null) {
            Settings.putString("random", app.net3.ScreenPanel.buildKey());
        }
    }

    // The actions are those of the running login screen.
    public final void accept(int id, Object param) {
        ((Callback) MainCanvas.loginScreen()).accept(id, param);
    }
}
