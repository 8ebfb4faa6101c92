package h;

import app.net.Callback;
import app.net.GameScreen;

public final class ScreenPanel extends GameScreen implements Callback {
  private final LoginCanvas perform = new LoginCanvas();

  private Request exitCommand;

  private static Request playNowCommand, newAccountCommand, serverCommand, accountCommand;

  private static Request[][] commandRows;

  private int width;

  private int height;

  private int offsetX;

  private int offsetY;

  private int currentIndex = -1;

  private static String[] menuLabels;

  public static String pendingAccount;

  public static String account;

  public static String enabled;

  @Override
  public final void switchToMe() {
    Screen.height = AutoCave.height;
    if (AutoCave.mode == 2) {
      AutoCave.reset();
    } else {
      byte previousVariant = Scene.variant;
      AutoCave.reset();
    }

    super.switchToMe();
    if (Screen.connectionThread != null) {
      Screen.connectionThread = null;
    }

    // Pick a variant from the clock; 5 and 6 fall back to 4
    if ((Scene.variant = (byte) (System.currentTimeMillis() % 9L)) == 5 || Scene.variant == 6) {
      Scene.variant = 4;
    }

    Screen.updateScreen(true);
    Screen.interval = 100;
    width = 170;
    height = 175;
    // Small screens get a compact panel
    if (AutoCave.width == 128 || AutoCave.height <= 208) {
      width = 126;
      height = 160;
    }
    // Centres the panel; e.g. a 240x320 screen with the 170x175 panel gives offsetX 35 and offsetY
    // 73.
    offsetX = AutoCave.width / 2 - width / 2;
    offsetY = AutoCave.height / 2 - height / 2;
    // Screens up to 250 high shift the panel 10 pixels up.
    if (AutoCave.height <= 250) {
      offsetY -= 10;
    }
    exitCommand = new Request(Segment.count, AutoCave.mainListener, 8885, null);

    // -1 leaves no item selected when maxRecord is set; otherwise the first item starts selected.
    currentIndex = -1;
    if (!AutoCave.isTouch) {
      currentIndex = 0;
    }

    if (AutoCave.isTouch && AutoCave.width >= 320) {
      exitCommand.x = AutoCave.width / 2 + 88;
    }

    // The four requests are built only once and reused; the second row of commandRows repeats
    // the first row after accountCommand.
    if (playNowCommand == null) {
      playNowCommand = new Request(AutoCave.isTouch ? "" : Segment.buttonLabel,
                            this, 1000, null);
      newAccountCommand = new Request(AutoCave.isTouch ? "" : Segment.buttonLabel,
                            this, 1001, null);
      serverCommand = new Request(AutoCave.isTouch ? "" : Segment.buttonLabel,
                            this, 1002, null);
      accountCommand = new Request(AutoCave.isTouch ? "" : Segment.buttonLabel,
                            this, 1003, null);
      commandRows = new Request[][] {
        {playNowCommand, newAccountCommand, serverCommand},
        {accountCommand, playNowCommand, newAccountCommand, serverCommand}
      };
    }

    // The extra first menu entry appears when pendingAccount is non-empty or account is non-empty;
    // account must not be null here.
    if (pendingAccount != null && !pendingAccount.equals("") || !account.equals("")) {
      menuLabels = new String[] {
        Segment.menuExtra,
        Segment.menuFirst,
        Segment.menuSecond,
        Segment.menuThird
      };
    } else {
      menuLabels = new String[] {
        Segment.menuFirst,
        Segment.menuSecond,
        Segment.menuThird
      };
    }

    AutoCave.config.serverId = ServerList.ids[6];
    ServerList.selectedValue = ServerList.values[6];

    // Restore the saved server selection, if it is in the list
    for (int i = 0; i < ServerList.ids.length; i++) {
      if (Segment.getInt("indServer") == ServerList.ids[i]) {
        AutoCave.config.serverId = ServerList.ids[i];
        ServerList.selectedValue = ServerList.values[i];
        break;
      }
    }

    // The "random" value is stored only on first run and kept afterwards.
    if (Segment.get("random") == null) {
      Segment.put("random", f.ScreenPanel.generateToken());
    }
  }

  // The actions are those of the login's perform, LoginCanvas.
  public final void accept(int id, Object param) {
    perform.accept(id, param);
  }
}
