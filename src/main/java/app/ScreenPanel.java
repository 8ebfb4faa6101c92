package app;

import app.net.Static;

public final class ScreenPanel extends GameCanvas implements MessageListener {
   private int serverRef;
   private int count2;
   private int offset;
   private int limit4;
   private int currentIndex = -1;
   private static String[] Add;
   public static String account;
   public static String password;
   public static String count;
   public static String label;
   private static Sprite bestIndex;
   private static Sprite retryCount;
   private static Sprite animType;
   private static Sprite connected;
   private static Sprite[][] attempts;
   public static String enabled;

   static {
      Static.regClass(68);
      cinitclone();
   }

   /**
    * Clears the cached sprites and input strings, then reloads the saved credentials. A missing
    * "acc" or "pass" setting becomes an empty string, so callers never see null here.
    */
   public static void loadAccount() {
      count = "";
      label = "";
      bestIndex = null;
      retryCount = null;
      animType = null;
      connected = null;
      attempts = (Sprite[][]) (Sprite[][]) null;
      account = Settings.info("acc");
      password = Settings.info("pass");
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
      App.config.serverName = ServerList.serverNames[6];
      ServerList.selectedValue = ServerList.serverValues[6];

      for (int i = 0; i < ServerList.serverNames.length; i++) {
         if (Settings.param("indServer") == ServerList.serverNames[i]) {
            App.config.serverName = ServerList.serverNames[i];
            ServerList.selectedValue = ServerList.serverValues[i];
            // The first matching entry wins, and later entries are not checked.
            return;
         }
      }
   }
}
