package app.net2;

import app.config2.Tracer;
import app.net.Background;
import app.net.Command;
import app.net.GameFont;
import app.net.GameGraphics;
import app.net.GameImages;
import app.net.GameMidlet;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;
import app.net3.Palette;

/**
 * The login screen. Its key handling and its actions (perform) are those of f.ScreenPanel.
 */
public final class ServerSession extends f.ScreenPanel {
    private int panelHeight;
    private static Command playNowCommand;
    private static Command newAccountCommand;
    private static Command serverCommand;
    private static Command accountCommand;

    static {
        Static.regClass(68);
        initClass();
    }

    // Resets the static state and reads the account credentials; missing values become empty strings.
    public static void loadCredentials() {
        pendingAccount = "";
        pendingPassword = "";
        playNowCommand = null;
        newAccountCommand = null;
        serverCommand = null;
        accountCommand = null;
        commandRows = null;
        // Credentials are read only after the cached requests are cleared, so no request built
        // from earlier values survives a reload.
        account = Settings.getString("acc");
        password = Settings.getString("pass");
        if (account == null) {
            account = "";
        }
        if (password == null) {
            password = "";
        }
    }

    // Selects the server given by the "indServer" attribute, falling back to the entry at index 6.
    public ServerSession() {
        // The entry at index 6 is set first so it stays selected when no id matches the
        // "indServer" attribute; ServerConfig.textIds must hold at least seven entries.
        ServerConfig.serverId = ServerConfig.textIds[6];
        ServerConfig.serverName = ServerConfig.serverNames[6];
        for (int i = 0; i < ServerConfig.textIds.length; i++) {
            // The attribute is read again on every pass; the first matching id wins, so with
            // duplicate ids the lowest index is used.
            if (Settings.getInt("indServer") == ServerConfig.textIds[i]) {
                ServerConfig.serverId = ServerConfig.textIds[i];
                ServerConfig.serverName = ServerConfig.serverNames[i];
                return;
            }
        }
    }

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

        // Background.variant becomes currentTimeMillis() % 9, so it lies in 0..8. A result of 5 or 6 is
        // replaced by 4, which leaves 0..4, 7 and 8 as the possible values.
        if ((Background.variant = (byte) (int) (java.lang.System.currentTimeMillis() % 9L)) == 5
                || Background.variant == 6) {
            Background.variant = 4;
        }

        Background.setActive(true);
        Background.offset = 100;
        panelWidth = 170;
        panelHeight = 175;
        // smaller panel on small screens
        if ((MainCanvas.width == 128) || (MainCanvas.height <= 208)) {
            // These sizes apply when the width is exactly 128 or the height is at most 208. Both
            // conditions run before the centering below, so the panel is centered at its smaller
            // size.
            panelWidth = 126;
            panelHeight = 160;
        }

        // center the panel on screen
        panelX = (MainCanvas.width / 2) - (panelWidth / 2);
        panelY = (MainCanvas.height / 2) - (panelHeight / 2);
        // On screens up to 250 pixels tall, the panel moves 10 pixels up from center. For example,
        // with height 208 and panelHeight 160, panelY is 104 - 80 - 10 = 14.
        if (MainCanvas.height <= 250) {
            panelY -= 10;
        }

        rightCommand = new Command(Texts.exit, GameMidlet.canvas, 8885, null);
        // In touch mode nothing starts selected (-1). With keys, the first entry starts selected.
        currentIndex = -1;
        if (!MainCanvas.isTouch) {
            currentIndex = 0;
        }

        if ((MainCanvas.isTouch) && (MainCanvas.width >= 320)) {
            rightCommand.x = (MainCanvas.width / 2) + 88;
        }

        // The four items and the table are built only once, on the first call, and later calls
        // reuse them. Each item's label is fixed on that first call, so a later change of
        // touchMode does not update it.
        if (playNowCommand == null) {
            playNowCommand = new Command(MainCanvas.isTouch ? "" : Texts.select, this, 1000, null);
            newAccountCommand = new Command(MainCanvas.isTouch ? "" : Texts.select, this, 1001, null);
            serverCommand = new Command(MainCanvas.isTouch ? "" : Texts.select, this, 1002, null);
            accountCommand = new Command(MainCanvas.isTouch ? "" : Texts.select, this, 1003, null);
            commandRows = new Command[][]{{playNowCommand, newAccountCommand, serverCommand},
                    {accountCommand, playNowCommand, newAccountCommand, serverCommand}};
        }

        // the extra option is offered only when an account or a stored value exists
        if (account != null && !account.equals("")
                || !pendingAccount.equals("")) {
            rowLabels = new java.lang.String[]{Texts.account,
                    Texts.playNow,
                    Texts.newAccount,
                    Texts.server};
        } else {
            rowLabels = new java.lang.String[]{Texts.playNow,
                    Texts.newAccount,
                    Texts.server};
        }

        // default server, replaced by the stored one when it is found
        ServerConfig.serverId = ServerConfig.textIds[6];
        ServerConfig.serverName = ServerConfig.serverNames[6];
        // The first id equal to the stored "indServer" value wins. If none matches, the server
        // stays at index 6.
        for (int i = 0; i < ServerConfig.textIds.length; i++) {
            if (Settings.getInt("indServer") == ServerConfig.textIds[i]) {
                ServerConfig.serverId = ServerConfig.textIds[i];
                ServerConfig.serverName = ServerConfig.serverNames[i];
                break;
            }
        }

        // A "random" value is created only if none is stored, so an existing one is kept across
        // calls.
        if (Settings.getString("random") == null) {
            Settings.putString("random", generateToken());
        }
    }

    /**
     * Paints the background, the logo, one boxed row per entry of
     * {@code connected} (the row at {@code currentIndex} highlighted) and,
     * while no dialog is open, the command bar.
     */
    @Override
    public final void paint(GameGraphics g) {

        // ── 1. Background ─────────────────────────────────────────────
        g.setColor(0);
        g.fillRect(0, 0, MainCanvas.width, MainCanvas.height);
        Background.paint(g);

        g.drawImage(GameImages.logo,
                MainCanvas.halfWidth - GameImages.logo.getWidth() / 2,
                panelY + 10 - GameImages.logo.getHeight() / 2, 0);

        // A server id of -1 is reset to 0 before the rows are painted.
        if (ServerConfig.serverId == -1) {
            ServerConfig.serverId = 0;
        }
        int listY = panelY + 50;

        int itemY;
        int row;

        for (row = 0; row < rowLabels.length; row++) {
            itemY = 35;
            g.setColor(Palette.cellColor);
            // Each row is 28 pixels tall on a 35-pixel pitch, leaving a 7-pixel gap; row 2 starts
            // at panelY + 50 + 70.
            g.fillRect(panelX + 10, listY + row * itemY, panelWidth - 20, 28);
            Palette.drawBorder(panelX + 10, listY + row * itemY, panelWidth - 20, 28, g);

            // The highlight is painted over the plain box, so with currentIndex at -1 no row is
            // highlighted.
            if (row == currentIndex) {
                g.setColor(Palette.selectedCellColor);
                g.fillRect(panelX + 10, listY + row * itemY, panelWidth - 20, 28);
                Palette.drawBorder(panelX + 10, listY + row * itemY, panelWidth - 20, 28, g);
            }
            byte anchor = 2;

            // Always true inside the loop, since row stays below connected.length; it only adds
            // nesting.
            if (row < rowLabels.length) {
                // With account and count both empty, row 2 carries the page name suffix; otherwise
                // row 0 shows the count or account and row 3 carries the suffix.
                if (account.equals("") && pendingAccount.equals("")) {
                    if (row == 2) {
                        GameFont.normalFont.drawString(g, rowLabels[row] + ServerConfig.serverName, panelX + panelWidth / 2, listY + row * itemY + 8, anchor);
                    } else {
                        GameFont.normalFont.drawString(g, rowLabels[row], panelX + panelWidth / 2, listY + row * itemY + 8, anchor);
                    }
                } else if (row == 0) {
                    // A nonempty count wins over account, and an account starting with "tmpusr"
                    // adds no suffix at all.
                    GameFont.normalFont.drawString(g, rowLabels[row] + (!pendingAccount.equals("") ? ": " + pendingAccount : (account.startsWith("tmpusr") ? "" : ": " + account)), panelX + panelWidth / 2, listY + row * itemY + 8, anchor);
                } else if (row == 3) {
                    GameFont.normalFont.drawString(g, rowLabels[row] + ServerConfig.serverName, panelX + panelWidth / 2, listY + row * itemY + 8, anchor);
                } else {
                    GameFont.normalFont.drawString(g, rowLabels[row], panelX + panelWidth / 2, listY + row * itemY + 8, anchor);
                }
            }
        }

        if (MainCanvas.currentDialog == null) {
            Palette.drawSlots(g, leftCommand, centerCommand, rightCommand);
        }

        // Called last so whatever the superclass paints lands on top of the list.
        super.paint(g);
    }

    @Override
    public final void update()
    {
        // Both strings empty selects the first row of the table, anything else the second
        if (account.equals("") && pendingAccount.equals(""))
        {
            if (currentIndex >= 0 && currentIndex < commandRows[0].length)
            {
                centerCommand = commandRows[0][currentIndex];
            }
        }
        else if (currentIndex >= 0 && currentIndex < commandRows[1].length)
        {
            centerCommand = commandRows[1][currentIndex];
        }

        // Advance the delay and wrap it back to 100 once it passes its limit
        if (++Background.offset > MainCanvas.width * 3 + 100)
        {
            Background.offset = 100;
        }

        // Runs last, after the centre command and the offset are updated.
        super.update();
    }

    /**
     * Nulls the listed statics but leaves Descriptor as set; clears() below nulls it too.
     */
    public static void init() {
        rowLabels = null;
        pendingPassword = null;
        account = null;
        password = null;
        pendingAccount = null;
        playNowCommand = null;
        serverCommand = null;
        newAccountCommand = null;
        accountCommand = null;
        commandRows = null;
    }

    // Static setup: records the version text, then prepares the loader and this class.
    public static void initClass() {
        // Set before the trace hook and loadCredentials(), so both can already read it.
        version = "1.8.0";
        Tracer.trace(17);
        loadCredentials();
    }

    /**
     * Same resets as init() plus Descriptor, so after this initClass() must run again before
     * Descriptor is read.
     */
    public static void clears() {
        rowLabels = null;
        pendingPassword = null;
        account = null;
        password = null;
        pendingAccount = null;
        playNowCommand = null;
        serverCommand = null;
        newAccountCommand = null;
        accountCommand = null;
        commandRows = null;
        version = null;
    }
}
