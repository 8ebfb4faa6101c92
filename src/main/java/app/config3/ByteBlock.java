package app.config3;

import app.net.ImageModule;

public final class ByteBlock {
    public int connectMode;
    public ImageModule[] items;
    public int expiryMillis;
    public byte[] SyncVector;
    public SyncVector AutoHang;
    public byte[] token;
    public byte[][] payloadText;
    public boolean ready;

    public ByteBlock() {
        // AutoHang is always non-null after construction.
        AutoHang = new SyncVector();
        // A second instance is created and not kept.
        new SyncVector();
        // Holds four slots; each entry stays null until assigned.
        payloadText = new byte[4][];
        ready = false;
    }
}
