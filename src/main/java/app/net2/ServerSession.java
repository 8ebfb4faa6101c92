package app.net2;

public final class ServerSession
        extends BaseSession
        implements MessageListener {
    private int count2;
    private int offset;
    private int limit4;
    private int currentIndex;
    private int buffer = -1;
    private static String[] connected;
    public static String account;
    public static String password;
    public static String count;
    public static String label;
    private static Request bestIndex;
    private static Request retryCount;
    private static Request animType;
    private static Request otherRequest;
    private static Request[][] trimListener;
    public static String descriptor;

    static {
        Static.regClass(68);
        cinitclone();
    }

    // Resets the static state and reads the account credentials; missing values become empty strings.
    public static void loadCredentials() {
        count = "";
        label = "";
        bestIndex = null;
        retryCount = null;
        animType = null;
        otherRequest = null;
        trimListener = null;
        // Credentials are read only after the cached requests are cleared, so no request built
        // from earlier values survives a reload.
        account = AbstractCandidateSearch.getAttribute("acc");
        password = AbstractCandidateSearch.getAttribute("pass");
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
        // "indServer" attribute; ServerList.ids must hold at least seven entries.
        Config.instance.server = ServerList.ids[6];
        ServerList.selectedValue = ServerList.values[6];
        for (int i = 0; i < ServerList.ids.length; i++) {
            // The attribute is read again on every pass; the first matching id wins, so with
            // duplicate ids the lowest index is used.
            if (AbstractCandidateSearch.getAttributeId("indServer") == ServerList.ids[i]) {
                Config.instance.server = ServerList.ids[i];
                ServerList.selectedValue = ServerList.values[i];
                return;
            }
        }
    }
}
