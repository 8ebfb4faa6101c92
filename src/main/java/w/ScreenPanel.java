/*
 * Holds login credentials and server choice for a game screen: class loading registers the class
 * and resets its static state, and each construction picks the session server from saved settings.
 */
package w;

import app.net.GameScreen;
import app.net.Settings;
import app.net.Static;

public final class ScreenPanel extends GameScreen
{
  private int buffer;
  private int count2;

  private int offset;
  private int limit4;
  private int currentIndex=-1;


  private static String rowLabels[];
  public static String account,password,pendingAccount,pendingPassword;
  private static Request bestIndex;
  private static Request animType;
  private static Request retryCount;
  private static Request lastRequest;
  private static Request commandRows[][];
  public static String enabled;

  public static void initStatics()
  {
    pendingAccount="";
    pendingPassword="";
    bestIndex=null;
    animType=null;
    retryCount=null;
    lastRequest=null;
    commandRows=null;
    account=Settings.getString("acc");
    password=Settings.getString("pass");
    // A missing saved account or password becomes an empty string, so both fields are never null
    // after this method.
    if(account==null)
    {
    	account="";
    }
	if(password==null)
	{
		password="";
	}

  }
  static
  {
      Static.regClass(68);

    initStatics();
  }

  // Selects the server entry matching the stored "indServer" value; entry 6 is the default.
  public ScreenPanel() {
    // The default is set first so it stays in effect when no saved value matches; it needs at
    // least seven servers.
    Network.session.server=ServerTable.servers[6];
    ServerTable.selectedValue=ServerTable.values[6];

    for(int i=0; i<ServerTable.servers.length; i++)
    {
      if(Settings.getInt("indServer")==ServerTable.servers[i])
      {
        Network.session.server=ServerTable.servers[i];
        ServerTable.selectedValue=ServerTable.values[i];

        // Returning on the first match means duplicate server values resolve to the lowest index.
        return;
      }
    }
  }

}
