/*
 * Holds an image, a zero timestamp and its creation time in milliseconds.
 */
package app.state;

import javax.microedition.lcdui.Image;

public final class Snapshot {
    public Image image = null;
    public long timestamp = 0L;
    public long startTime = System.currentTimeMillis();
}
