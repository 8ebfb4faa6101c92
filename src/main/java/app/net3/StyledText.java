package app.net3;

import app.net.GameFont;

public final class StyledText {

	public int count;
	public String label;
	GameFont itemTekkan;

	/**
	 * Defaults to GameFont.normalFont with count 20.
	 */
	public StyledText(final String label) {
		this.itemTekkan = GameFont.normalFont;
		this.label = label;
		this.count = 20;
	}

	public StyledText(final String label, final GameFont squeezeAction, final int offInfoCache) {
		this.itemTekkan = squeezeAction;
		this.label = label;
		this.count = offInfoCache;
	}

	/**
	 * Leaves itemTekkan and label null and count zero.
	 */
	public StyledText() {
	}
}
