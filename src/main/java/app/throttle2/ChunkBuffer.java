/*
 * Public mutable state holder; only channel and the four-slot enabled array get values at
 * construction.
 */
package app.throttle2;

import app.config.Collector;
import app.net.ImageModule;

public final class ChunkBuffer {

    public ImageModule[] buffer;
    public byte[][] enabled;
    public byte[] account;
    public int isTempUser;
    public int str;
    public byte[] count2;
    public boolean offset;
    public Collector channel = new Collector();

    public ChunkBuffer() {
        new Collector();
        // Rows stay null until assigned.
        enabled = new byte[4][];
        offset = false;
    }
}
