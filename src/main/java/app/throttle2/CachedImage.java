/*
 * Pairs an LCDUI image with a size and the millisecond time it was created.
 */
package app.throttle2;

import javax.microedition.lcdui.Image;

public final class CachedImage {

    public Image image = null;
    public long size = 0;
    public long timestamp = System.currentTimeMillis();
    
}
