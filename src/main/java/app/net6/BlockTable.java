/*
 * Plain public-field holder for image module entries, byte data, a four-slot buffer array, a
 * checksum and a ready flag.
 */
package app.net6;

import java.util.Vector;

import app.net.ImageModule;

public final class BlockTable {
    public ImageModule entries[];
    public int size;
    public byte[] data;
    public int index;
    public byte[][] buffer;
    public byte[] checksum;
    public Vector key = new Vector();
    public boolean ready;

    public BlockTable() {
        new Vector();
        // Allocates only the outer array; the four inner byte arrays stay null.
        this.buffer = new byte[4][];
        this.ready = false;
    }
}
