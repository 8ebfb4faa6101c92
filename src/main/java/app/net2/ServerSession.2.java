package app.net2;

public final class ServerSession extends app.net2.BaseSession implements app.net2.CommandHandler {
    private int buffer;
    private int count2;
    private int limit4;
    private int count;
    private int currentIndex = -1;
    private static java.lang.String[] connected;
    public static java.lang.String account;
    public static java.lang.String count3;
    public static java.lang.String caption;

    @Override
    public final void enabled() {
        app.net2.Settings.flag = app.net2.CrocServer.screenHeight;
        if (app.net2.CrocServer.mode == 2) {
            app.net2.CrocServer.reset();
        } else {
            byte b = app.net2.Variant.value;
            app.net2.CrocServer.reset();
        }
        super.enabled();
        if (app.net2.Settings.session != null) {
            app.net2.Settings.session = null;
        }

        // Variant.value becomes currentTimeMillis() % 9, so it lies in 0..8. A result of 5 or 6 is
        // replaced by 4, which leaves 0..4, 7 and 8 as the possible values.
        if ((app.net2.Variant.value = (byte) (int) (java.lang.System.currentTimeMillis() % 9L)) == 5
                || app.net2.Variant.value == 6) {
            app.net2.Variant.value = 4;
        }

        app.net2.Settings.setActive(true);
        app.net2.Settings.timeout = 100;
        buffer = 170;
        count2 = 175;
        // smaller panel on small screens
        if ((app.net2.CrocServer.screenWidth == 128) || (app.net2.CrocServer.screenHeight <= 208)) {
            // These sizes apply when the width is exactly 128 or the height is at most 208. Both
            // conditions run before the centering below, so the panel is centered at its smaller
            // size.
            buffer = 126;
            count2 = 160;
        }

        // center the panel on screen
        limit4 = (app.net2.CrocServer.screenWidth / 2) - (buffer / 2);
        count = (app.net2.CrocServer.screenHeight / 2) - (count2 / 2);
        // On screens up to 250 pixels tall, the panel moves 10 pixels up from center. For example,
        // with height 208 and count2 160, count is 104 - 80 - 10 = 14.
        if (app.net2.CrocServer.screenHeight <= 250) {
            count -= 10;
        }

        findView = new app.net2.Item(app.net2.ResourceLocator.headerText, app.net2.CrocServer.defaultHandler, 8885, null);
        // In touch mode nothing starts selected (-1). With keys, the first entry starts selected.
        currentIndex = -1;
        if (!app.net2.CrocServer.touchMode) {
            currentIndex = 0;
        }

        if ((app.net2.CrocServer.touchMode) && (app.net2.CrocServer.screenWidth >= 320)) {
            findView.x = (app.net2.CrocServer.screenWidth / 2) + 88;
        }

        // The four items and the table are built only once, on the first call, and later calls
        // reuse them. Each item's label is fixed on that first call, so a later change of
        // touchMode does not update it.
        if (current == null) {
            current = new app.net2.Item(app.net2.CrocServer.touchMode ? "" : app.net2.ResourceLocator.itemLabel, this, 1000, null);
            first = new app.net2.Item(app.net2.CrocServer.touchMode ? "" : app.net2.ResourceLocator.itemLabel, this, 1001, null);
            second = new app.net2.Item(app.net2.CrocServer.touchMode ? "" : app.net2.ResourceLocator.itemLabel, this, 1002, null);
            third = new app.net2.Item(app.net2.CrocServer.touchMode ? "" : app.net2.ResourceLocator.itemLabel, this, 1003, null);
            table = new app.net2.Item[][]{{current, first, second},
                    {third, current, first, second}};
        }

        // the extra option is offered only when an account or a stored value exists
        if (account != null && !account.equals("")
                || !count3.equals("")) {
            connected = new java.lang.String[]{app.net2.ResourceLocator.accountLabel,
                    app.net2.ResourceLocator.connectLabel,
                    app.net2.ResourceLocator.settingsLabel,
                    app.net2.ResourceLocator.exitLabel};
        } else {
            connected = new java.lang.String[]{app.net2.ResourceLocator.connectLabel,
                    app.net2.ResourceLocator.settingsLabel,
                    app.net2.ResourceLocator.exitLabel};
        }

        // default server, replaced by the stored one when it is found
        app.net2.CrocServer.config.serverId = app.net2.ServerDirectory.ids[6];
        app.net2.ServerDirectory.currentName = app.net2.ServerDirectory.names[6];
        // The first id equal to the stored "indServer" value wins. If none matches, the server
        // stays at index 6.
        for (int i = 0; i < app.net2.ServerDirectory.ids.length; i++) {
            if (app.net2.ResourceLocator.lookup("indServer") == app.net2.ServerDirectory.ids[i]) {
                app.net2.CrocServer.config.serverId = app.net2.ServerDirectory.ids[i];
                app.net2.ServerDirectory.currentName = app.net2.ServerDirectory.names[i];
                break;
            }
        }

        // A "random" value is created only if none is stored, so an existing one is kept across
        // calls.
        if (app.net2.ResourceLocator.get("random") == null) {
            app.net2.ResourceLocator.put("random", random());
        }
    }

}
