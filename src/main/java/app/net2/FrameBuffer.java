package app.net2;

public final class FrameBuffer {
    public boolean done;
    public byte[][] blocks;
    public byte[] checksum;
    public byte[] data;
    public int index;
    public FrameLimit[] limits;
    public int offset;
    /**
     * The field initializer already supplies settings.
     */
    public FrameOptions settings = new FrameOptions();

    public FrameBuffer() {
        // a further instance is built here and discarded
        new FrameOptions();
        // Four block slots are created, each null until assigned.
        this.blocks = new byte[4][];
        this.done = false;
    }
}
