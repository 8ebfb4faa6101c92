package app.net6;

public final class AutoHang extends BaseSession implements MessageListener {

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
    public final void onStart() {
        Session.count = Main.screenHeight;

        if (Main.mode == 2) {
            Main.refresh();
        } else {
            byte b = Style.mode;
            Main.refresh();
        }

        super.onStart();

        if (Session.listener != null) {
            Session.listener = null;
        }

        // pick a random mode
        Style.mode = (byte) (System.currentTimeMillis() % 9L);

        // Modes 5 and 6 are folded into 4, so the mode is one of 0–4 or 7–8, and 4 comes up about
        // twice as often as the others.
        if (Style.mode == 5 || Style.mode == 6)
            Style.mode = 4;

        Session.setActive(true);
        Session.delay = 100;

        panelWidth = 170;
        panelHeight = 175;
        if (Main.screenWidth == 128 || Main.screenHeight <= 208) {
            panelWidth = 126;
            panelHeight = 160;
        }
        // center the panel on the screen
        offset = (Main.screenWidth / 2 - panelWidth / 2);
        // For a 240x240 screen with the 170x175 panel, offset is 120-85=35 and limit4 is
        // 120-87=33, then 23 after the shift below.
        limit4 = (Main.screenHeight / 2 - panelHeight / 2);
        if (Main.screenHeight <= 250) {
            limit4 = limit4 - 10;
        }

        mainCommand = new Settings(Config.key, Main.commandListener, 8885, null);

        selectedIndex = -1;
        if (!Main.enabled) {
            selectedIndex = 0;
        }

        if (Main.enabled && Main.screenWidth >= 320) {
            mainCommand.offset = Main.screenWidth / 2 + 88;
        }
        // The commands are built only once, so their labels keep the Main.enabled value from the
        // first start.
        if (firstCommand == null) {
            firstCommand = new Settings(Main.enabled ? "" : Config.buttonLabel, this, 1000, null);
            secondCommand = new Settings(Main.enabled ? "" : Config.buttonLabel, this, 1001, null);
            thirdCommand = new Settings(Main.enabled ? "" : Config.buttonLabel, this, 1002, null);
            fourthCommand = new Settings(Main.enabled ? "" : Config.buttonLabel, this, 1003, null);
            // The second row reuses the same first three command objects, so changing one changes
            // both rows.
            commandGrid = new Settings[][] { { firstCommand, secondCommand, thirdCommand },
                    { fourthCommand, firstCommand, secondCommand, thirdCommand } };
        }

        // && binds tighter than ||, so a non-empty password alone is enough to add the
        // saved-account entry at the front.
        if (account != null && !account.equals("") || !password.equals("")) {
            menuItems = new String[] { Config.savedAccountText, Config.firstMenuText, Config.secondMenuText, Config.thirdMenuText };
        }
        else {
            menuItems = new String[] { Config.firstMenuText, Config.secondMenuText, Config.thirdMenuText };
        }

        // Entry 6 is the fallback when no server matches.
        Main.data.server = ServerList.servers[6];
        ServerList.selectedName = ServerList.names[6];

        for (int i = 0; i < ServerList.servers.length; i++) {
            // This compares references, so only the same object matches, not an equal one.
            if (Config.find("indServer") == ServerList.servers[i]) {
                Main.data.server = ServerList.servers[i];
                ServerList.selectedName = ServerList.names[i];
                break;
            }
        }

        // The value is created once and reused on later starts.
        if (Config.get("random") == null) {
            Config.put("random", getRandom());
        }
    }

}
