package app.net6;

import app.net.ImageModule;

public final class BlockTable {
    public ImageModule entries[];
    public int size;
    public byte[] data;
    public int index;
    public byte[][] buffer;
    public byte[] checksum;
    public TableState key = new TableState();
    public boolean ready;

    public BlockTable() {
        new TableState();
        // Four slots, each null until a row array is assigned to it.
        this.buffer = new byte[4][];
        this.ready = false;
    }
}
