/*
 * Loads a skill effect's frame data and steps and draws its animation. The constructor calls load,
 * which takes shared data from the EffectManager cache by effect id, or reads and parses the
 * "/effdata/<id>" resource, or asks EffectManager for it. Later load attempts happen inside
 * isReady, which the paint methods call. update moves a step counter through sequence, and the
 * value it picks is the frame index that paintTop and paintBottom draw. Pausing, ending and the
 * finished flag depend on kind, which the constructor sets from endTime.
 */
package n;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

public final class DataSkillEff {
    /**
     * Holds one Frame per frame record that parse reads; a cache hit in load replaces it with the
     * cached instance's Vector.
     */
    public Vector frames = new Vector();
    public ImageModule[] items;
    /**
     * Has four slots, but parse fills only 0, 1 and 3, so slot 2 stays null.
     */
    public byte[][] data;
    /**
     * Frame indices in play order; update indexes it by step, and each entry is a file short
     * narrowed to a byte.
     */
    public byte[] sequence;
    /**
     * Starts at 0, so frame 0 is shown until the first update, even if sequence[0] differs.
     */
    private byte currentFrame;
    private byte step;
    private boolean loaded;
    public short effectId;
    private byte kind;
    public byte[] colors;
    public long endTime;
    private long resumeTime;
    public int pauseDuration;
    public boolean finished;
    private boolean paused;
    public int width;
    public int height;
    
    /**
     * Leaves effectId and kind at 0 and never calls load, so the effect stays unloaded until the
     * id is set and isReady runs.
     */
    public DataSkillEff() {
        this.data = new byte[4][];
        this.effectId = 0;
        this.kind = 0;
        this.colors = new byte[4];
    }
    
    private void load() {
        try {
            final EffectData cached;
            // The cache key is the id as a decimal string, so id 12 looks up "12".
            if ((cached = (EffectData)EffectManager.cache.get(new StringBuffer().append(this.effectId).toString())) == null) {
                DataInputStream inputStream;
                if ((inputStream = Util.openStream(new StringBuffer().append("/effdata/").append(this.effectId).toString())) != null) {
                    // The buffer size comes from available() and assumes the whole resource is
                    // ready in one read.
                    final byte[] data = new byte[(short)inputStream.available()];
                    try {
                        inputStream.read(data, 0, data.length);
                    } finally {
                        inputStream.close();
                    }
                    this.parse(data);
                    return;
                }
                // If there is neither a cache entry nor a bundled resource, EffectManager is asked
                // to fetch the data. Each later isReady call tries load again.
                EffectManager.request(this.effectId);
            }
            else {
                System.currentTimeMillis();
                // An entry that is cached but not yet loaded is left alone, and a later isReady
                // call retries it.
                if (cached == null || !cached.loaded) {
                    return;
                }
                // These fields now point at the cached instance's arrays and Vector, so every
                // effect with this id shares them.
                this.frames = cached.frames;
                this.items = cached.items;
                this.width = cached.width;
                this.height = cached.height;
                this.sequence = cached.sequence;
                this.colors = cached.colors;
                this.data = cached.data;
                this.loaded = cached.loaded;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            EffectManager.request(this.effectId);
        }
    }
    
    /**
     * Errors are swallowed. If parsing stops before loaded is set, frames may hold some frames
     * while the effect still counts as unloaded.
     */
    public final void parse(final byte[] array) {
        if (array != null) {
            DataInputStream inputStream = null;
            try {
                this.frames.removeAllElements();
                this.items = null;
                inputStream = new DataInputStream(new ByteArrayInputStream(array));
                // The module count is a signed byte, so at most 127 modules are read.
                final short n = (short)inputStream.readByte();
                this.items = new ImageModule[n];
                for (int i = 0; i < n; ++i) {
                    final ImageModule[] modules = this.items;
                    // first byte of each module record is not used
                    inputStream.readUnsignedByte();
                    modules[i] = new ImageModule(inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte());
                }
                // Tracks the largest absolute item offset across all frames, which becomes height.
                int n2 = 0;
                final short n3 = inputStream.readShort();
                for (int j = 0; j < n3; ++j) {
                    final byte readByte = inputStream.readByte();
                    final Vector topItems = new Vector();
                    final Vector bottomItems = new Vector();
                    for (int k = 0; k < readByte; ++k) {
                        final Item item;
                        (item = new Item(inputStream.readShort(), inputStream.readShort(), inputStream.readByte())).flag = inputStream.readByte();
                        item.layer = inputStream.readByte();
                        // Layer 0 goes to the list that paintTop draws, and any other value goes
                        // to the list that paintBottom draws.
                        if (item.layer == 0) {
                            topItems.addElement(item);
                        }
                        else {
                            bottomItems.addElement(item);
                        }
                        if (n2 < Util.abs(item.offset)) {
                            n2 = Util.abs(item.offset);
                        }
                    }
                    this.frames.addElement(new Frame(topItems, bottomItems));
                }
                // Width comes from the first module's x, so a file with no modules throws here and
                // leaves the effect unloaded.
                this.width = this.items[0].x;
                this.height = (short)n2;
                final short readByte2 = (short)inputStream.readUnsignedByte();
                this.sequence = new byte[readByte2];
                for (int l = 0; l < readByte2; ++l) {
                    this.sequence[l] = (byte)inputStream.readShort();
                }
                // One byte is skipped between the sequence and the first length-prefixed block.
                inputStream.readByte();
                final byte readByte3 = inputStream.readByte();
                this.data[0] = new byte[readByte3];
                for (int n4 = 0; n4 < readByte3; ++n4) {
                    this.data[0][n4] = inputStream.readByte();
                }
                final byte readByte4 = inputStream.readByte();
                this.data[1] = new byte[readByte4];
                for (int n5 = 0; n5 < readByte4; ++n5) {
                    this.data[1][n5] = inputStream.readByte();
                }
                final byte readByte5 = inputStream.readByte();
                this.data[3] = new byte[readByte5];
                for (int n6 = 0; n6 < readByte5; ++n6) {
                    this.data[3][n6] = inputStream.readByte();
                }
                // Loaded is set before the trailing colour bytes are read, so a stream that ends
                // early still counts as loaded.
                this.loaded = true;
                try {
                    // Each value is the block length minus 7, so a 10-byte data[0] gives 3. These
                    // values stay only if the stream ends before the reads below overwrite them.
                    this.colors[0] = (byte)(this.data[0].length - 7);
                    this.colors[1] = (byte)(this.data[1].length - 7);
                    this.colors[2] = (byte)(this.data[3].length - 7);
                    this.colors[3] = (byte)(this.data[3].length - 7);
                }
                catch (Exception ex) {}
                this.colors[0] = inputStream.readByte();
                this.colors[1] = inputStream.readByte();
                this.colors[2] = inputStream.readByte();
                // Only three colour bytes are stored, and slot 3 copies slot 2.
                this.colors[3] = this.colors[2];
            }
            catch (Exception ex2) {
            }
            finally {
                try {
                    inputStream.close();
                }
                catch (Exception ex4) {}
            }
        }
    }
    
    /**
     * load runs before kind is set. An endTime of -1 gives kind 3, 0 gives kind 1, and any other
     * value gives kind 2.
     */
    public DataSkillEff(final short effectId, long endTime, final int pauseDuration) {
        this.data = new byte[4][];
        this.effectId = 0;
        this.kind = 0;
        this.colors = new byte[4];
        this.effectId = effectId;
        this.endTime = endTime;
        this.pauseDuration = pauseDuration;
        this.load();
        if (endTime == -1L) {
            this.kind = 3;
            return;
        }
        if (endTime == 0L) {
            this.kind = 1;
            return;
        }
        this.kind = 2;
    }
    
    /**
     * Returns false on the call that triggers load, even if that load succeeds, so drawing starts
     * on the next call.
     */
    private boolean isReady() {
        if (this.loaded) {
            return true;
        }
        this.load();
        return false;
    }
    
    /**
     * Draws the current frame's layer-0 items at (n + item.x, n2 + item.offset). It skips drawing
     * while the effect is paused, unloaded, or has a frame index outside frames.
     */
    public final void paintTop(final Graphics graphics, final int n, final int n2) {
        try {
            if (!this.isReady()) {
                return;
            }
            if (this.paused) {
                return;
            }
            if (this.currentFrame >= this.frames.size()) {
                return;
            }
            final Vector layer = ((Frame)this.frames.elementAt(this.currentFrame)).top;
            for (int i = 0; i < layer.size(); ++i) {
                final Item item = (Item)layer.elementAt(i);
                // item.module indexes the parsed modules, so an index out of range throws, and the
                // catch below stops the rest of this frame from drawing.
                final ImageModule collector = this.items[item.module];
                final Image image;
                if ((image = EffectManager.getImage(this.effectId)) == null) {
                    continue;
                }
                if (image.image == null) {
                    continue;
                }
                final short dx = item.x;
                int n3 = collector.x;
                int n4 = collector.y;
                short w = collector.w;
                short h = collector.h;
                // The module's source values are clamped to the image. A w or h larger than the
                // image becomes 0, and x or y shifts back so x + w fits. For example, on a
                // 100-pixel-wide image, x 90 with w 20 becomes x 80.
                if (w > image.image.getWidth()) {
                    w = 0;
                }
                if (h > image.image.getHeight()) {
                    h = 0;
                }
                if (w + n3 > image.image.getWidth()) {
                    n3 = image.image.getWidth() - w;
                }
                if (h + n4 > image.image.getHeight()) {
                    n4 = image.image.getHeight() - h;
                }
                // A flag of 1 passes transform value 2, and any other flag passes 0.
                graphics.draw(image.image, w, h, n3, n4, (item.flag == 1) ? 2 : 0, n + dx, n2 + item.offset, 0);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(this.effectId).toString());
        }
    }
    
    /**
     * Does the same as paintTop but for items whose layer byte was non-zero.
     */
    public final void paintBottom(final Graphics graphics, final int n, final int n2) {
        try {
            if (!this.isReady()) {
                return;
            }
            if (this.paused) {
                return;
            }
            if (this.currentFrame >= this.frames.size()) {
                return;
            }
            final Frame frame = (Frame)this.frames.elementAt(this.currentFrame);
            final Vector bucket = frame.bottom;
            for (int i = 0; i < bucket.size(); ++i) {
                final Item item = (Item)bucket.elementAt(i);
                final ImageModule collector = this.items[item.module];
                final Image image;
                if ((image = EffectManager.getImage(this.effectId)) == null) {
                    continue;
                }
                if (image.image == null) {
                    continue;
                }
                final short dx = item.x;
                int n3 = collector.x;
                int n4 = collector.y;
                short w = collector.w;
                short h = collector.h;
                if (w > image.image.getWidth()) {
                    w = 0;
                }
                if (h > image.image.getHeight()) {
                    h = 0;
                }
                if (w + n3 > image.image.getWidth()) {
                    n3 = image.image.getWidth() - w;
                }
                if (h + n4 > image.image.getHeight()) {
                    n4 = image.image.getHeight() - h;
                }
                graphics.draw(image.image, w, h, n3, n4, (item.flag == 1) ? 2 : 0, n + dx, n2 + item.offset, 0);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(this.effectId).toString());
        }
    }
    
    /**
     * A pause happens only when pauseDuration is positive; it then lasts until now +
     * pauseDuration. Otherwise the effect is always set to unpaused.
     */
    private void setPaused(final boolean paused) {
        if (this.pauseDuration > 0) {
            this.paused = paused;
            if (this.paused) {
                this.resumeTime = System.currentTimeMillis() + this.pauseDuration;
            }
            return;
        }
        this.paused = false;
    }
    
    /**
     * Moves one step per call when unpaused. While paused, a call only checks whether resumeTime
     * has passed, so the call that resumes does not advance a frame.
     */
    public final void update() {
        if (this.frames.size() > 0) {
            try {
                if (!this.paused) {
                    // kind: 1 = no end time, 2 = timed, 3 = endless with pauses
                    switch (this.kind) {
                        case 0: {
                            // Kinds 0 and 1 act the same: past the last step they set finished and
                            // wrap to step 0, then keep looping.
                            this.step++;
                            if (this.step >= this.sequence.length) {
                                this.finished = true;
                                this.step = 0;
                            }
                            this.currentFrame = this.sequence[this.step];
                            return;
                        }
                        case 1: {
                            this.step++;
                            if (this.step >= this.sequence.length) {
                                this.step = 0;
                                this.finished = true;
                            }
                            this.currentFrame = this.sequence[this.step];
                            return;
                        }
                        case 2: {
                            this.step++;
                            // For timed effects, finished is set only on the last step after
                            // endTime has passed. With a four-entry sequence this check runs at
                            // step 3, and step 4 wraps to 0 and pauses.
                            if (this.step == (byte)(this.sequence.length - 1) && this.endTime - System.currentTimeMillis() < 0L) {
                                this.finished = true;
                            }
                            if (this.step >= this.sequence.length) {
                                this.step = 0;
                                this.setPaused(true);
                            }
                            this.currentFrame = this.sequence[this.step];
                            return;
                        }
                        case 3: {
                            // An endless effect never sets finished here; it wraps and pauses
                            // after each full pass through sequence.
                            this.step++;
                            if (this.step >= this.sequence.length) {
                                this.step = 0;
                                this.setPaused(true);
                            }
                            this.currentFrame = this.sequence[this.step];
                            return;
                        }
                        default: {
                            return;
                        }
                    }
                }
                // While resumeTime is still ahead, the effect stays paused.
                if (this.resumeTime - System.currentTimeMillis() >= 0L) {
                    return;
                }
                this.setPaused(false);
            }
            catch (Exception ex) {}
        }
    }
}
