/*
 * Pairs an image with an expiry time and its creation timestamp.
 */
package app.worker4;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image = null;
    public long expiresAt = 0L;
    public long createdAt = System.currentTimeMillis();
}
