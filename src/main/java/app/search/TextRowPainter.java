package app.search;

public final class TextRowPainter extends GameCanvas implements MessageListener {

	private int buffer;
	private int count2;
	private int offset;
	private int limit4;
	private int currentIndex = -1;
	private static String[] keyNames;
	public static String account;
	public static String count;
	public static String keyLabel;

	@Override
	public final void paint() {
		Owner.count = Session.height;
		if (Session.mode == 2) {
			Session.resetLayout();
		} else {
			byte b = Flags.value;
			Session.resetLayout();
		}
		super.paint();
		if (Owner.account != null) {
			Owner.account = null;
		}
		// A value of 5 or 6 from the time-based 0..8 pick is replaced by 4.
		if ((Flags.value = (byte) (int) (System.currentTimeMillis() % 9L)) == 5 || Flags.value == 6) {
			Flags.value = 4;
		}
		Owner.setVisible(true);
		Owner.limit = 100;
		buffer = 170;
		count2 = 175;
		// Narrow or short screens get the smaller 126 by 160 area.
		if (Session.width == 128 || Session.height <= 208) {
			buffer = 126;
			count2 = 160;
		}
		// centre the area on the screen
		offset = Session.width / 2 - buffer / 2;
		// Example: height 320, count2 175 gives 72.
		limit4 = Session.height / 2 - count2 / 2;
		if (Session.height <= 250) {
			limit4 -= 10;
		}
		inputField = new ShortKeyMap(Resources.inputLabel, Session.listener, 8885, null);
		currentIndex = -1;
		if (!Session.connected) {
			currentIndex = 0;
		}
		if (Session.connected && Session.width >= 320) {
			inputField.x = Session.width / 2 + 88;
		}
		if (primaryButton == null) {
			primaryButton = new ShortKeyMap(
					Session.connected ? "" : Resources.buttonLabel, this, 1000, null);
			animType = new ShortKeyMap(
					Session.connected ? "" : Resources.buttonLabel, this, 1001, null);
			retryCount = new ShortKeyMap(
					Session.connected ? "" : Resources.buttonLabel, this, 1002, null);
			bounds = new ShortKeyMap(
					Session.connected ? "" : Resources.buttonLabel, this, 1003, null);
			count3 = new ShortKeyMap[][]{{primaryButton, animType, retryCount},
				{bounds, primaryButton, animType, retryCount}};
		}
		// The && binds first: the extra option is offered when account is non-empty, or when count
		// is non-empty regardless of account; count must not be null here.
		if (account != null && !account.equals("") || !count.equals("")) {
			keyNames = new String[]{Resources.extraOption, Resources.firstOption, Resources.secondOption,
				Resources.thirdOption};
		} else {
			keyNames = new String[]{Resources.firstOption, Resources.secondOption,
				Resources.thirdOption};
		}
		// Index 6 is the fallback; source and source2 are read in step and must have matching
		// lengths.
		Session.settings.server = ServerList.source[6];
		ServerList.otherField = ServerList.source2[6];
		for (int i = 0; i < ServerList.source.length; i++) {
			// Compares references with ==, so only a param holding the same String instance as a
			// source entry matches; otherwise entry 6 set above stays.
			if (Resources.lookupParam("indServer") == ServerList.source[i]) {
				Session.settings.server = ServerList.source[i];
				ServerList.otherField = ServerList.source2[i];
				break;
			}
		}
		if (Resources.getParam("random") == null) {
			Resources.setParam("random", getDefault());
		}
	}
}
