/*
 * Plays a frame-based effect animation drawn from regions of a sprite image. Data comes from a
 * shared cache, a bundled resource under /effdata/, or a request through Routes.fetch. parse
 * decodes the bytes into three parts: a color table of source regions, a list of frames each split
 * into two cell lists, and a step-to-frame sequence in buffer. Callers call tick to advance the
 * step and paintTopEff and paintBottomEff to draw the current frame's two layers. Both paint
 * methods retry loading until isReady is set.
 */
package app.state;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.config.Collector;
import app.net.GameGraphics;

public final class SkillEffectPlayer {

    /**
     * Holds the decoded frames as EffectFrame elements, indexed by the frame value that tick takes
     * from buffer.
     */
    public Collector account = new Collector();

    public SkillEffectPlayer() {
        new Collector();
        this.chunks = new byte[4][];
        new Collector();
        this.enabled = 0;
        this.animType = 0;
        this.header = new byte[4];
        new Collector();
    }

    /**
     * enabled is the effect id used as cache key, resource name and sprite lookup; delay picks the
     * play mode and offset is the pause in milliseconds between loops.
     */
    public SkillEffectPlayer(short enabled, long delay, int offset) {

        new Collector();
        this.chunks = new byte[4][];
        new Collector();
        this.enabled = 0;
        this.animType = 0;
        this.header = new byte[4];
        new Collector();
        this.enabled = enabled;
        this.delay = delay;
        this.offset = offset;
        loadData();
        // The mode is chosen after loading: delay -1 gives mode 3, delay 0 gives mode 1, and any
        // other value such as 5000 gives mode 2.
        if (delay == -1L)
            this.animType = 3;
        else if (delay == 0L)
            this.animType = 1;
        else
            this.animType = 2;
    }

    private void loadData() {
        try {
            BlockTable cached;
            // A cached table found under the id's string form wins over the resource; if that
            // table is not yet ready nothing is copied and the call just returns, so a later
            // ready() call tries again.
            if ((cached = (BlockTable) Routes.cache.get(enabled + "")) != null) {
                System.currentTimeMillis();
                if (cached != null && cached.isReady) {
                    this.account = cached.account;
                    this.colorTable = cached.colorTable;
                    this.currentIndex = cached.currentIndex;
                    this.frameCount = cached.frameCount;
                    this.buffer = cached.buffer;
                    this.header = cached.header;
                    this.chunks = cached.chunks;
                    this.isReady = cached.isReady;
                }
            } else {
                DataInputStream inputStream;
                if ((inputStream = Tracer.open("/effdata/" + enabled)) != null) {
                    // Reads the whole resource in one call sized from available(), and the stream
                    // is closed even if the read throws.
                    byte[] data = new byte[(short) inputStream.available()];
                    try {
                        inputStream.read(data, 0, data.length);
                    } finally {
                        inputStream.close();
                    }
                    parse(data);
                } else
                    Routes.fetch(enabled);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception escapes the block above, since the normal path returns
        // first; the data is then requested instead.
        Routes.fetch(enabled);
    }

    /**
     * Decodes one effect blob in a fixed order: color table, frames, step sequence, one skipped
     * byte, three length-prefixed chunks and the header bytes. Any exception is swallowed, so a
     * truncated blob keeps whatever was decoded so far; null input changes nothing.
     */
    public final void parse(byte[] data) {
        if (data == null)
            return;
        DataInputStream inputStream = null;
        try {
            // Clearing first means a repeated parse replaces the frames instead of appending to
            // them.
            this.account.removeAllElements();
            this.colorTable = null;
            inputStream = new DataInputStream(
                    new ByteArrayInputStream(data));
            // The count is a signed byte, so a stored value above 127 reads as negative and the
            // allocation throws, which the outer catch absorbs.
            int colorCount = (short) inputStream.readByte();
            this.colorTable = new ColorEntry[colorCount];
            for (int colorIndex = 0; colorIndex < colorCount; colorIndex++) {
                // each entry starts with a byte that is not used
                inputStream.readUnsignedByte();
                this.colorTable[colorIndex] = new ColorEntry(
                        inputStream.readUnsignedByte(),
                        inputStream.readUnsignedByte(),
                        inputStream.readUnsignedByte(),
                        inputStream.readUnsignedByte());
            }

            int maxFrames = 0;
            short allLength = inputStream.readShort();
            // Each frame record is a cell count byte followed by that many cells: two shorts and a
            // byte for the constructor, then a flags byte and a group byte.
            for (int allIndex = 0; allIndex < allLength; allIndex++) {
                byte actionSize = inputStream.readByte();
                Cell cell;
                Collector frontTops = new Collector();
                Collector frontBottoms = new Collector();
                for (int aniIndex = 0; aniIndex < actionSize; aniIndex++) {
                    (cell = new Cell(inputStream.readShort(),
                            inputStream.readShort(), inputStream.readByte()))
                            .flags = inputStream.readByte();
                    cell.group = inputStream.readByte();
                    // Group 0 goes to the first list passed to EffectFrame and every other group
                    // value to the second.
                    if (cell.group == 0)
                        frontTops.addElement(cell);
                    else
                        frontBottoms.addElement(cell);
                    // maxFrames keeps the largest Tracer.frameCount result over all cells of all
                    // frames and becomes frameCount.
                    if (maxFrames < Tracer.frameCount(cell.y))
                        maxFrames = Tracer.frameCount(cell.y);
                }
                this.account.addElement(new EffectFrame(frontTops, frontBottoms));
            }
            // Needs at least one color entry; with a count of zero this throws and parsing ends
            // before isReady is set.
            this.currentIndex = colorTable[0].regionWidth;
            this.frameCount = (short) maxFrames;
            short bufferLength = (short) inputStream.readUnsignedByte();
            this.buffer = new byte[bufferLength];
            // Each step entry is stored as a short but kept only as its low byte, so 0x0103
            // becomes frame 3.
            for (int mapIndex = 0; mapIndex < bufferLength; mapIndex++) {
                this.buffer[mapIndex] = (byte) inputStream.readShort();
            }

            inputStream.readByte();

            byte firstLength = inputStream.readByte();
            this.chunks[0] = new byte[firstLength];
            for (int mapIndex2 = 0; mapIndex2 < firstLength; mapIndex2++) {
                this.chunks[0][mapIndex2] = inputStream.readByte();
            }

            byte secondLength = inputStream.readByte();
            this.chunks[1] = new byte[secondLength];
            for (int mapIndex3 = 0; mapIndex3 < secondLength; mapIndex3++) {
                this.chunks[1][mapIndex3] = inputStream.readByte();
            }

            // the third chunk is stored in slot 3; slot 2 stays empty
            byte thirdLength = inputStream.readByte();
            this.chunks[3] = new byte[thirdLength];
            for (int mapIndex4 = 0; mapIndex4 < thirdLength; mapIndex4++) {
                this.chunks[3][mapIndex4] = inputStream.readByte();
            }

            // Set before the header bytes are read, so a blob that ends right after the chunks
            // still counts as loaded.
            this.isReady = true;

            try {
                this.header[0] = (byte) (this.chunks[0].length - 7);
                this.header[1] = (byte) (this.chunks[1].length - 7);
                this.header[2] = (byte) (this.chunks[3].length - 7);
                this.header[3] = (byte) (this.chunks[3].length - 7);
            } catch (Exception ignored) {
            }
            // The last three bytes fill header slots 0 to 2, and slot 3 mirrors slot 2.
            this.header[0] = inputStream.readByte();
            this.header[1] = inputStream.readByte();
            this.header[2] = inputStream.readByte();
            this.header[3] = this.header[2];

        } catch (Exception ignored) {
        } finally {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns false and retries the load whenever data is missing, so a paint call during loading
     * draws nothing and a later call may succeed once the cache or resource has the data.
     */
    private boolean ready() {
        if (isReady) {
            return true;
        }
        loadData();
        return false;
    }

    /**
     * Draws the front cells of the current frame at (x, y) plus each cell's offset, taking the
     * source rectangle from the cell's color entry. Nothing is drawn while paused, before data is
     * ready, or when frame is past the last decoded frame; each cell fetches the sprite again and
     * is skipped if it or its image is null.
     */
    public final void paintTopEff(GameGraphics g, int x, int y) {
        try {
            if (!ready())
                return;
            if (paused)
                return;
            if (frame >= this.account.size())
                return;
            Collector cells = ((EffectFrame) this.account
                    .elementAt(frame)).front;
            for (int i = 0; i < cells.size(); i++) {
                Cell cellInfo = (Cell) cells.elementAt(i);
                ColorEntry color = colorTable[cellInfo.colorIndex];
                Sprite image;
                if ((image = Routes.getSprite(enabled)) != null
                        && image.image != null) {
                    short img_x = cellInfo.x;
                    int width = color.regionWidth;
                    int height = color.regionHeight;
                    short srcX = color.regionX;
                    short srcY = color.regionY;
                    // Clamps the source rectangle to the image: with an image 100 wide, regionX
                    // 120 resets to 0, and regionX 80 with width 40 trims the width to 20.
                    if (srcX > image.image.getWidth())
                        srcX = 0;
                    if (srcY > image.image.getHeight())
                        srcY = 0;
                    if (srcX + width > image.image.getWidth())
                        width = image.image.getWidth() - srcX;
                    if (srcY + height > image.image.getHeight())
                        height = image.image.getHeight() - srcY;
                    // A flags value of exactly 1 passes transform 2 to drawRegion; any other value
                    // passes 0.
                    int trans = cellInfo.flags == 1 ? 2 : 0;
                    g.drawRegion(image.image, srcX, srcY, width, height, trans, x + img_x, y
                            + cellInfo.y, 0);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + enabled);
        }
    }

    /**
     * Same steps as paintTopEff, applied to the back cell list of the current frame, with the same
     * clamping and transform rule.
     */
    public final void paintBottomEff(GameGraphics g, int x, int y) {
        try {
            if (!ready())
                return;
            if (paused)
                return;
            if (frame >= this.account.size())
                return;
            Collector cells = ((EffectFrame) this.account
                    .elementAt(frame)).back;
            for (int i = 0; i < cells.size(); i++) {
                Cell cellInfo = (Cell) cells.elementAt(i);
                ColorEntry color = colorTable[cellInfo.colorIndex];
                Sprite image;
                if ((image = Routes.getSprite(enabled)) != null
                        && image.image != null) {
                    short img_x = cellInfo.x;

                    int width = color.regionWidth;
                    int height = color.regionHeight;

                    short srcX = color.regionX;
                    short srcY = color.regionY;
                    if (srcX > image.image.getWidth())
                        srcX = 0;
                    if (srcY > image.image.getHeight())
                        srcY = 0;
                    if (srcX + width > image.image.getWidth())
                        width = image.image.getWidth() - srcX;
                    if (srcY + height > image.image.getHeight())
                        height = image.image.getHeight() - srcY;
                    int trans = cellInfo.flags == 1 ? 2 : 0;
                    g.drawRegion(image.image, srcX, srcY, width, height, trans, x + img_x, y
                            + cellInfo.y, 0);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + enabled);
        }
    }

    /**
     * Pauses only when offset is positive, setting deadline to now plus offset, so offset 500
     * pauses for about 500 ms. With offset 0 or less the player stays unpaused and loops run back
     * to back.
     */
    private void setPaused(boolean paused) {
        if (offset > 0) {
            this.paused = paused;
            if (this.paused)
                deadline = System.currentTimeMillis() + (long) offset;
        } else {
            this.paused = false;
        }
    }

    /**
     * Advances one step per call and sets frame from buffer at the new step; while paused it only
     * checks whether deadline has passed and then resumes. Does nothing until a frame is decoded,
     * and any exception, such as one from an empty buffer, is ignored.
     */
    public final void tick() {
        if (this.account.size() <= 0)
            return;
        try {
            if (!paused) {
                switch (animType) {
                    // Modes 0 and 1 behave alike: when the step runs past the end it wraps to 0
                    // and closed is set, yet the sequence keeps cycling afterwards.
                    case 0:
                        step++;
                        if (step >= buffer.length) {
                            closed = true;
                            step = 0;
                        }
                        frame = buffer[step];
                        break;

                    case 1:
                        step++;
                        if (step >= buffer.length) {
                            step = 0;
                            closed = true;
                        }
                        frame = buffer[step];
                        break;

                    case 2:
                        step++;
                        // Mode 2 closes once the step reaches the last entry after the
                        // delay time has passed; until then it keeps looping with a pause between
                        // loops.
                        if (step == (byte) (buffer.length - 1) && delay
                                - System.currentTimeMillis() < 0L)
                            closed = true;
                        // On wrap mode 2 pauses for offset milliseconds before the next loop;
                        // delay is compared directly with the current time, so it acts as an
                        // absolute end time.
                        if (step >= buffer.length) {
                            step = 0;
                            setPaused(true);
                        }
                        frame = buffer[step];
                        break;

                    // Mode 3, chosen by delay -1, loops with pauses and never sets closed.
                    case 3:
                        step++;
                        if (step >= buffer.length) {
                            step = 0;
                            setPaused(true);
                        }
                        frame = buffer[step];
                        break;
                }
            } else if (deadline - System.currentTimeMillis() < 0L)
                setPaused(false);
        } catch (Exception exception) {
        }
    }

    /**
     * Source regions for cells, indexed by each cell's color index; entry 0's regionWidth is also
     * copied into currentIndex.
     */
    public ColorEntry[] colorTable;
    public int currentIndex;
    /**
     * Play mode 0 to 3, chosen in the constructor from delay; the no-argument constructor leaves
     * it at 0.
     */
    private byte animType;

    public int frameCount;
    /**
     * Step sequence: entry n is the frame index shown at step n.
     */
    public byte[] buffer;
    /**
     * Four slots, of which parse fills 0, 1 and 3.
     */
    public byte[][] chunks;
    public byte[] header;
    /**
     * Index into account of the frame both paint methods draw.
     */
    private byte frame;
    /**
     * Current position in buffer; wraps to 0 after the last entry.
     */
    private byte step;
    public short enabled;
    public boolean closed;
    /**
     * Time in milliseconds at which the current pause ends.
     */
    private long deadline;
    public long delay;
    public int offset;
    /**
     * Set by parse or copied from the cache; paint calls keep reloading until it is true.
     */
    private boolean isReady;
    private boolean paused;
}
