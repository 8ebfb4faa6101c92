package app.net2;

import app.net.ImageModule;

public final class EffectData {
    public boolean done;
    public byte[][] blocks;
    public byte[] checksum;
    public byte[] data;
    public int index;
    public ImageModule[] limits;
    public int offset;
    /**
     * The field initializer already supplies settings.
     */
    public SynchronizedVector settings = new SynchronizedVector();

    public EffectData() {
        // a further instance is built here and discarded
        new SynchronizedVector();
        // Four block slots are created, each null until assigned.
        this.blocks = new byte[4][];
        this.done = false;
    }
}
