/*
 * Holds an image that starts null, an elapsed counter, and its creation time in milliseconds.
 */
package app.worker3;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
    public Image image = null;
    public long elapsed = 0L;
    public long startedAt = System.currentTimeMillis();
}
