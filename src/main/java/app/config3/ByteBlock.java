package app.config3;

public final class ByteBlock {
    public int connectMode;
    public BlockEntry[] items;
    public int expiryMillis;
    public byte[] SyncVector;
    public BlockHeader AutoHang;
    public byte[] token;
    public byte[][] payloadText;
    public boolean ready;

    public ByteBlock() {
        // AutoHang is always non-null after construction.
        AutoHang = new BlockHeader();
        // A second instance is created and not kept.
        new BlockHeader();
        // Holds four slots; each entry stays null until assigned.
        payloadText = new byte[4][];
        ready = false;
    }
}
