/*
 * Holds one optional Image, with its creation time set at construction and an access time that
 * starts at zero.
 */
package app.net4;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image;
    public long createdTime;
    public long accessTime = 0L;

    public CachedImage() {
        this.image = null;
        this.createdTime = System.currentTimeMillis();
    }
}
