/*
 * Holds an optional image, a size, and its creation time in milliseconds.
 */
package app.config2;

import javax.microedition.lcdui.Image;

public final class ImageEntry
{
    public Image image = null;
    public long size = 0L;
    public long timestamp = System.currentTimeMillis();
}
