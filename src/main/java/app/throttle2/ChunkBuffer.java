package app.throttle2;

public final class ChunkBuffer {

    public FrameEntry[] buffer;
    public byte[][] enabled;
    public byte[] account;
    public int isTempUser;
    public int str;
    public byte[] count2;
    public boolean offset;
    public SyncQueue channel = new SyncQueue();

    public ChunkBuffer() {
        // This queue is discarded; channel keeps the instance from its initializer.
        new SyncQueue();
        // Only the outer array of four is made; each slot stays null.
        enabled = new byte[4][];
        offset = false;
    }
}
