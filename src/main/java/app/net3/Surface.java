/*
 * Pairs a label with a GameFont and a count. The one-argument constructor supplies a default font
 * and count.
 */
package app.net3;

import app.net.GameFont;

public final class Surface {

	public int count;
	public String label;
	GameFont itemTekkan;

	/**
	 * Defaults to GameFont.normalFont with count 20.
	 */
	public Surface(final String label) {
		this.itemTekkan = GameFont.normalFont;
		this.label = label;
		this.count = 20;
	}

	public Surface(final String label, final GameFont squeezeAction, final int offInfoCache) {
		this.itemTekkan = squeezeAction;
		this.label = label;
		this.count = offInfoCache;
	}

	/**
	 * Leaves label and itemTekkan null and count zero.
	 */
	public Surface() {
	}
}
