package app.queue;

import javax.microedition.lcdui.Image;

/** Cached image with its timing values. */
public final class CachedImage
{
    public Image image = null;
    public long deadlineMillis = 0L;
    /**
     * Stamped with the current time at construction.
     */
    public long createdAt = System.currentTimeMillis();
}
