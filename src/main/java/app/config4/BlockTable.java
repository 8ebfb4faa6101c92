/*
 * Plain holder of public mutable fields; only the constructor sets values, creating a SyncVector
 * and four byte-array slots.
 */
package app.config4;

import app.net.ImageModule;

public final class BlockTable {
    public byte[] count2;
    public ImageModule[] address;
    public byte[][] count;
    public SyncVector account;
    public boolean offset;
    public int size;
    public int index;
    public byte[] data;

    public BlockTable() {
        this.account = new SyncVector();
        new SyncVector();
        // Each of the four rows stays null until assigned.
        this.count = new byte[4][];
        this.offset = false;
    }
}
