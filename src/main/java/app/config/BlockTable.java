/*
 * Mutable holder of public fields, constructed not ready with four empty block slots.
 */
package app.config;

import app.net.ImageModule;

public final class BlockTable {
    public boolean ready;
    public Collector collector = new Collector();
    public byte[] data;
    public ImageModule[] keys;
    public int size;
    public int depth;
    public byte[][] blocks;
    public byte[] hash;

    public BlockTable() {
        new Collector();
        // Each of the four slots stays null until assigned.
        blocks = new byte[4][];
        ready = false;
    }

}
