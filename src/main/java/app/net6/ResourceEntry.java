/*
 * Bundles a byte widened to int, a subject and a body pre-split into lines, a string array, a
 * short array and a short, all set once by the constructor.
 */
package app.net6;

import app.net.GameFont;

public final class ResourceEntry {
	public int account;
	public short[] isTempUser;
	public String[] count;
	public String[] label;
	public String[] enabled;
	public short buffer;

	public ResourceEntry(byte value, String longSubject, String longBody, String[] iconIndex, short[] animation, short symbol) {
		this.account = value;
		// split both texts into lines 155 wide
		this.count = GameFont.commandFont.splitToLines(longSubject, 155);
		this.label = GameFont.normalFont.splitToLines(longBody, 155);
		this.enabled = iconIndex;
		this.isTempUser = animation;
		this.buffer = symbol;
	}
}
