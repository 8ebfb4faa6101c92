package w;

import app.net.Command;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.search.LoginService;

public final class MenuCanvas extends GameScreen
{
    private static Command[][] commandRows;

    private int panelWidth;
    private int panelX;
    private int panelY;
    private int currentIndex = -1;
    private static String[] menuItems;
    public static String account;
    public static String pendingAccount;

    @Override
    public final void updateKey()
    {
	  if (MainCanvas.keyPressed[2] || MainCanvas.keyPressed[4])
	  {
            // Up or left moves back and wraps from the first item to the last; down or right wraps
            // from last to first.
            currentIndex--;
            if (currentIndex < 0) {
                currentIndex = menuItems.length - 1;
            }
	  } else if (MainCanvas.keyPressed[8] || MainCanvas.keyPressed[6]) {
		    currentIndex++;
		    if (currentIndex > menuItems.length - 1) {
		        currentIndex = 0;
		    }
	  }

	  // When a pointer is ready over the list area, the selection is applied to the row under it
	  // or the current keyboard choice.
	  if (MainCanvas.isPointerJustReleased && MainCanvas.isPointerHoldIn(panelX + 10, panelY + 45, panelWidth - 10, 140))
	  {
	    if (MainCanvas.isPointerClick) {
	        // rows are 35 pixels high, starting 45 pixels below panelY
	        currentIndex = (MainCanvas.pointerY - (panelY + 45)) / 35;
	    }
	    // Empty account and pendingAccount select from the first row set; any other value uses the second,
	    // and each index is bounds-checked first.
	    if (account.equals("") && pendingAccount.equals("")) {
	        if ((currentIndex >= 0) && (currentIndex < commandRows[0].length)) {
	            commandRows[0][currentIndex].performAction();
	        }
	    } else if ((currentIndex >= 0) && (currentIndex < commandRows[1].length)) {
	        commandRows[1][currentIndex].performAction();
	    }
	  }

      super.updateKey();
      MainCanvas.clearKeyPressed();
    }

    private static void clearCache()
    {
      if (!LoginService.isConnected()) {
          LoginService.connect();
      }
      MainCanvas.clearKeyPressed();
    }

    public static boolean isTempUser() {
        // Accounts starting with "tmpusr", and empty accounts, both count as temporary; null does
        // not.
        return (account != null) && ((account.startsWith("tmpusr")) || (account.equals("")));
    }

    // twelve random digits
    public static String buildToken()
    {
      String s = "";
      for (int i = 0; i < 12; i++)
      {
        // Each digit is a random one from 0 to 9, concatenated twelve times.
        String s1 = Integer.toString(new java.util.Random().nextInt(10));
        s = s + s1;
      }
      return s;
    }
}
