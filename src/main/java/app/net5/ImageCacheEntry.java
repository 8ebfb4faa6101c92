/*
 * Holds a cached image with its size and a creation time in milliseconds.
 */
package app.net5;

import javax.microedition.lcdui.Image;

public final class ImageCacheEntry {
	public Image image = null;
	public long size = 0;
	public long timestamp = System.currentTimeMillis();
}
