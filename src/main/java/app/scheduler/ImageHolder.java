/*
 * Pairs an image with timing fields; the creation time is taken from the system clock.
 */
package app.scheduler;

import javax.microedition.lcdui.Image;

public final class ImageHolder {

    public Image image;
    public long elapsed;
    public long startedAt;

    public ImageHolder() {
        this.image = null;
        this.elapsed = 0L;
        startedAt = System.currentTimeMillis();
    }
}
