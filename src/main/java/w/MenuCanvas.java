package w;

public final class MenuCanvas extends GameCanvas implements MessageListener
{
    private int buffer;
    private int offset;
    private int limit4;
    private int currentIndex = -1;
    private static String[] menuItems;
    public static String account;
    public static String count;

    @Override
    public final void update()
    {
	  if (ScreenPanel.keyStates[2] || ScreenPanel.keyStates[4])
	  {
            // Up or left moves back and wraps from the first item to the last; down or right wraps
            // from last to first.
            currentIndex--;
            if (currentIndex < 0) {
                currentIndex = menuItems.length - 1;
            }
	  } else if (ScreenPanel.keyStates[8] || ScreenPanel.keyStates[6]) {
		    currentIndex++;
		    if (currentIndex > menuItems.length - 1) {
		        currentIndex = 0;
		    }
	  }

	  // When a pointer is ready over the list area, the selection is applied to the row under it
	  // or the current keyboard choice.
	  if (ScreenPanel.connected && ScreenPanel.isReady(offset + 10, limit4 + 45, buffer - 10, 140))
	  {
	    if (ScreenPanel.isLocked) {
	        // rows are 35 pixels high, starting 45 pixels below limit4
	        currentIndex = (ScreenPanel.pointerY - (limit4 + 45)) / 35;
	    }
	    // Empty account and count select from the first row set; any other value uses the second,
	    // and each index is bounds-checked first.
	    if (account.equals("") && count.equals("")) {
	        if ((currentIndex >= 0) && (currentIndex < count3[0].length)) {
	            count3[0][currentIndex].select();
	        }
	    } else if ((currentIndex >= 0) && (currentIndex < count3[1].length)) {
	        count3[1][currentIndex].select();
	    }
	  }

      super.update();
      ScreenPanel.refresh();
    }

    private static void clearCache()
    {
      if (!Grid.getSession().active) {
          ScreenPanel.clear();
      }
      ScreenPanel.reset();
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
        // Each digit comes from RandomUtil.nextInt(0, 9), concatenated twelve times.
        String s1 = Integer.toString(RandomUtil.nextInt(0, 9));
        s = s + s1;
      }
      return s;
    }
}
