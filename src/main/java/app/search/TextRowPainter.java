package app.search;

import app.net.Background;
import app.net.Callback;
import app.net.Command;
import app.net.GameFont;
import app.net.GameGraphics;
import app.net.GameImages;
import app.net.GameMidlet;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Settings;
import app.net.Texts;
import app.net3.Palette;

public final class TextRowPainter extends GameScreen {
	private static Command playNowCommand, newAccountCommand, serverCommand, accountCommand;
	private static Command[][] commandRows;

	private int panelWidth;
	private int panelHeight;
	private int panelX;
	private int panelY;
	private int currentIndex = -1;
	private static String[] rowLabels;
	public static String account;
	public static String pendingAccount;
	public static String keyLabel;

	@Override
	public final void switchToMe() {
		Background.height = MainCanvas.height;
		if (ServerConfig.mode == 2) {
			Background.reset();
		} else {
			Background.reset();
		}
		super.switchToMe();
		if (MainCanvas.currentDialog != null) {
			MainCanvas.currentDialog = null;
		}
		// A value of 5 or 6 from the time-based 0..8 pick is replaced by 4.
		if ((Background.variant = (byte) (System.currentTimeMillis() % 9L)) == 5 || Background.variant == 6) {
			Background.variant = 4;
		}
		Background.setActive(true);
		Background.offset = 100;
		panelWidth = 170;
		panelHeight = 175;
		// Narrow or short screens get the smaller 126 by 160 area.
		if (MainCanvas.width == 128 || MainCanvas.height <= 208) {
			panelWidth = 126;
			panelHeight = 160;
		}
		// centre the area on the screen
		panelX = MainCanvas.width / 2 - panelWidth / 2;
		// Example: height 320, panelHeight 175 gives 72.
		panelY = MainCanvas.height / 2 - panelHeight / 2;
		if (MainCanvas.height <= 250) {
			panelY -= 10;
		}
		rightCommand = new Command(Texts.exit, GameMidlet.canvas, 8885, null);
		currentIndex = -1;
		if (!MainCanvas.isTouch) {
			currentIndex = 0;
		}
		if (MainCanvas.isTouch && MainCanvas.width >= 320) {
			rightCommand.x = MainCanvas.width / 2 + 88;
		}
		if (playNowCommand == null) {
			playNowCommand = new Command(
					MainCanvas.isTouch ? "" : Texts.select, (Callback) MainCanvas.loginScreen(), 1000, null);
			newAccountCommand = new Command(
					MainCanvas.isTouch ? "" : Texts.select, (Callback) MainCanvas.loginScreen(), 1001, null);
			serverCommand = new Command(
					MainCanvas.isTouch ? "" : Texts.select, (Callback) MainCanvas.loginScreen(), 1002, null);
			accountCommand = new Command(
					MainCanvas.isTouch ? "" : Texts.select, (Callback) MainCanvas.loginScreen(), 1003, null);
			commandRows = new Command[][]{{playNowCommand, newAccountCommand, serverCommand},
				{accountCommand, playNowCommand, newAccountCommand, serverCommand}};
		}
		// The && binds first: the extra option is offered when account is non-empty, or when
		// pendingAccount is non-empty regardless of account; pendingAccount must not be null here.
		if (account != null && !account.equals("") || !pendingAccount.equals("")) {
			rowLabels = new String[]{Texts.account, Texts.playNow, Texts.newAccount,
				Texts.server};
		} else {
			rowLabels = new String[]{Texts.playNow, Texts.newAccount,
				Texts.server};
		}
		// Index 6 is the fallback; the ids and names are read in step and must have matching
		// lengths.
		ServerConfig.serverId = ServerConfig.textIds[6];
		ServerConfig.serverName = ServerConfig.serverNames[6];
		for (int i = 0; i < ServerConfig.textIds.length; i++) {
			// The first id equal to the saved one wins; otherwise entry 6 set above stays.
			if (Settings.getInt("indServer") == ServerConfig.textIds[i]) {
				ServerConfig.serverId = ServerConfig.textIds[i];
				ServerConfig.serverName = ServerConfig.serverNames[i];
				break;
			}
		}
		if (Settings.getString("random") == null) {
			Settings.putString("random", app.net3.ScreenPanel.buildKey());
		}
	}

    @Override
    public final void paint(GameGraphics g) {
        g.setColor(0);
        g.fillRect(0,
                0,
                MainCanvas.width,
                MainCanvas.height);
        Background.paint(g);
        g.drawImage(GameImages.logo,
                MainCanvas.halfWidth
                - GameImages.logo.getWidth()
                / 2,
                panelY
                + 10
                - GameImages.logo.getHeight()
                / 2, 0);
        // nothing chosen yet: fall back to the first entry
        if (ServerConfig.serverId
                == -1) {
            // Writes the default back, so the server never stays at -1.
            ServerConfig.serverId = 0;
        }
        // Rows start 50 pixels below panelY, leaving room for the logo centred 10 pixels below it.
        int i = panelY
                + 50;
        for (int i1 = 0; i1
                < rowLabels.length; i1++) {
            g.setColor(Palette.cellColor);
            // Each row is 28 pixels high on a 35 pixel pitch, a 7 pixel gap; row 2 starts at
            // panelY + 120.
            g.fillRect(panelX
                    + 10, i + i1 * 35,
                    panelWidth
                    - 20, 28);
            Palette.drawBorder(panelX
                    + 10, i + i1 * 35,
                    panelWidth
                    - 20, 28, g);
            if (i1 == currentIndex) {
                // The selected row is painted again over the normal fill, so the highlight must
                // come after it; currentIndex -1 highlights none.
                g.setColor(Palette.selectedCellColor);
                g.fillRect(panelX
                        + 10, i + i1 * 35,
                        panelWidth
                        - 20, 28);
                Palette.drawBorder(panelX
                        + 10, i + i1 * 35,
                        panelWidth
                        - 20, 28, g);
            }
            // This check is always true inside the loop; the real branching is on account and
            // pendingAccount below.
            if (i1 < rowLabels.length) {
                // With no account and no pendingAccount, row 2 gets the per-index suffix from
                // server name; otherwise row 3 does, and row 0 shows the name.
                if (account.equals("")
                        && pendingAccount.equals("")) {
                    if (i1 == 2) {
                        GameFont.normalFont.drawString(g,
                                rowLabels[i1]
                                + ServerConfig.serverName,
                                panelX
                                + panelWidth
                                / 2, i + i1 * 35 + 8, 2);
                    } else {
                        GameFont.normalFont.drawString(g,
                                rowLabels[i1],
                                panelX
                                + panelWidth
                                / 2, i + i1 * 35 + 8, 2);
                    }
                } else if (i1 == 0) {
                    // pendingAccount wins over account; an account starting with "tmpusr" adds no suffix,
                    // so row 0 shows only its label.
                    GameFont.normalFont.drawString(g,
                            rowLabels[i1]
                            + (!pendingAccount.equals("")
                            ? ": "
                            + pendingAccount
                            : account.startsWith("tmpusr")
                            ? ""
                            : ": "
                            + account),
                            panelX
                            + panelWidth
                            / 2, i + i1 * 35 + 8, 2);
                } else if (i1 == 3) {
                    GameFont.normalFont.drawString(g,
                            rowLabels[i1]
                            + ServerConfig.serverName,
                            panelX
                            + panelWidth
                            / 2, i + i1 * 35 + 8, 2);
                } else {
                    GameFont.normalFont.drawString(g,
                            rowLabels[i1],
                            panelX
                            + panelWidth
                            / 2, i + i1 * 35 + 8, 2);
                }
            }
        }
        // the command bar is only drawn while no screen is open on top
        if (MainCanvas.currentDialog
                == null) {
            Palette.drawSlots(g,
                    leftCommand,
                    centerCommand,
                    rightCommand);
        }
        // Called last so whatever the superclass paints lands on top of the rows and command bar.
        super.paint(g);
    }

    @Override
    public final void update() {
        // Pick the label from the first row when both strings are empty, otherwise from the second row.
        if (account.equals("") && pendingAccount.equals("")) {
            // An index outside the row, including the starting -1, leaves the centre command as it was.
            if (currentIndex >= 0 && currentIndex < commandRows[0].length) {
                centerCommand = commandRows[0][currentIndex];
            }
        } else if (currentIndex >= 0 && currentIndex < commandRows[1].length) {
            centerCommand = commandRows[1][currentIndex];
        }
        // Wrap the tick counter back to 100 once it passes the limit.
        if (++Background.offset > MainCanvas.width * 3 + 100) {
            Background.offset = 100;
        }
        // Runs last, so the base update sees the new centre command and offset.
        super.update();
    }
}
