package app;

import app.config2.Tracer;
import app.net.Background;
import app.net.Command;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Settings;
import app.net.Static;

public final class ScreenPanel extends GameScreen {
   private int serverRef;
   private int count2;
   private int offset;
   private int limit4;
   private int currentIndex = -1;
   private static String[] rowLabels;
   public static String account;
   public static String password;
   public static String pendingAccount;
   public static String pendingPassword;
   private static Command bestIndex;
   private static Command retryCount;
   private static Command animType;
   private static Command connected;
   private static Command[][] commandRows;
   public static String enabled;

   static {
      Static.regClass(68);
      initClass();
   }

   /**
    * Clears the cached sprites and input strings, then reloads the saved credentials. A missing
    * "acc" or "pass" setting becomes an empty string, so callers never see null here.
    */
   public static void loadAccount() {
      pendingAccount = "";
      pendingPassword = "";
      bestIndex = null;
      retryCount = null;
      animType = null;
      connected = null;
      commandRows = null;
      account = Settings.getString("acc");
      password = Settings.getString("pass");
      if (account == null) {
         account = "";
      }

      if (password == null) {
         password = "";
      }
   }

   // Defaults to server entry 6, then switches to the entry matching the "indServer" setting.
   public ScreenPanel() {
      // Index 6 is the fallback when no entry matches, so both server arrays need at least seven
      // entries.
      ServerConfig.serverId = ServerConfig.textIds[6];
      ServerConfig.serverName = ServerConfig.serverNames[6];

      for (int i = 0; i < ServerConfig.textIds.length; i++) {
         if (Settings.getInt("indServer") == ServerConfig.textIds[i]) {
            ServerConfig.serverId = ServerConfig.textIds[i];
            ServerConfig.serverName = ServerConfig.serverNames[i];
            // The first matching entry wins, and later entries are not checked.
            return;
         }
      }
   }

   public static String version;

		/**
		 * Sets the statics to null without touching version, which stays set until clears()
		 * runs.
		 */
		public static void initStatics() {
			connected = null;
			ScreenPanel.account = null;
			ScreenPanel.password = null;
			ScreenPanel.pendingAccount = null;
			ScreenPanel.pendingPassword = null;
			ScreenPanel.bestIndex = null;
			ScreenPanel.retryCount = null;
			ScreenPanel.animType = null;
			ScreenPanel.enabled = null;
			ScreenPanel.commandRows = null;
		}

		// Sets the version string, then runs the remaining static setup.
		public static void initClass() {
			ScreenPanel.version = "1.8.0";
			// The trace hook runs after version is set, so it can read the version string.
			Tracer.trace(17);
			loadAccount();
		}

	/**
	 * Unlike initStatics(), this also nulls version, so initClass() must run again before
	 * anything reads the version.
	 */
	public static void clears() {
		ScreenPanel.connected = null;
		ScreenPanel.account = null;
		ScreenPanel.password = null;
		ScreenPanel.pendingAccount = null;
		ScreenPanel.pendingPassword = null;
		ScreenPanel.bestIndex = null;
		ScreenPanel.retryCount = null;
		ScreenPanel.animType = null;
		ScreenPanel.enabled = null;
		ScreenPanel.commandRows = null;
		ScreenPanel.version = null;
	}

    @Override
    public final void update() {
        // Row 0 is used only when both fields are empty; any non-empty value selects row 1.
        if (account.equals("") && pendingAccount.equals("")) {
            // Out-of-range or unset index (initially -1) keeps the previous centre command.
            if (currentIndex >= 0 && currentIndex < commandRows[0].length) {
                centerCommand = commandRows[0][currentIndex];
            }
        } else {
            if (currentIndex >= 0 && currentIndex < commandRows[1].length) {
                centerCommand = commandRows[1][currentIndex];
            }
        }
        // Pre-increment counts this call before the test; once the offset exceeds three times the
        // screen width plus 100 it restarts at 100, so with width 10 it runs up to 130, then resets.
        if (++Background.offset > MainCanvas.width * 3 + 100) {
            Background.offset = 100;
        }
        super.update();
    }
}
