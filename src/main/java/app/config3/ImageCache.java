/*
 * Pairs an image with a timeout and its creation time in milliseconds.
 */
package app.config3;

import javax.microedition.lcdui.Image;

public final class ImageCache {
   public Image image = null;
   public long timeout = 0L;
   public long startedAt = System.currentTimeMillis();
}
