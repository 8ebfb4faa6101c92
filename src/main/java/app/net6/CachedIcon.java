/*
 * Holds an image, a long starting at zero, and its creation time in milliseconds.
 */
package app.net6;

import javax.microedition.lcdui.Image;

public final class CachedIcon {
	public Image account = null;
	public long isTempUser = 0L;
	public long count = System.currentTimeMillis();
}
