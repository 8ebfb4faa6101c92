/*
 * Pairs an image with a creation time set at construction.
 */
package app.config;

import javax.microedition.lcdui.Image;

public final class ImageCache {
    public Image image = null;
    public long lastUsed = 0;
    public long createdAt = System.currentTimeMillis();
}
