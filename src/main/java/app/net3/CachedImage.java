/*
 * Holds a loaded image together with its size and the time the holder was created.
 */
package app.net3;

import javax.microedition.lcdui.Image;

public final class CachedImage
{
    public Image image = null;
    public long size = 0L;
    public long loadedAt = System.currentTimeMillis();
}
