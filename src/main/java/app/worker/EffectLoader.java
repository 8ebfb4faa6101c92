/*
 * Loads an animated sprite effect by id, either copying a ready cached entry or reading and
 * parsing a binary asset, then plays it frame by frame and draws the current row's cells in two
 * layers. The id constructor loads at once and picks a playback mode from endTime, and the paint
 * methods keep retrying the load until loaded becomes true. parse fills rows, slots, frames,
 * sequences and offsets. tick moves frameIndex through frames to choose currentRow. paintLeft
 * draws that row's back layer and paintRight its front layer, cropping each slot to the sprite
 * image held in Cache under the same id.
 */
package app.worker;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.config.Collector;

public final class EffectLoader {

    /**
     * Leaves id 0 and mode 0 and does not load anything; mode 0 can only be reached through this
     * constructor.
     */
    public EffectLoader() {
        rows = new Collector();
        new Collector();
        sequences = new byte[4][];
        new Collector();
        id = 0;
        mode = 0;
        offsets = new byte[4];
        new Collector();
    }

    /**
     * A cache entry that exists but is not ready leaves every field untouched, so a later call
     * tries again. If there is no cache entry and no asset stream, or any exception is thrown, the
     * id is passed to Cache.request instead.
     */
    private void loadData() {
        try {
            EffectData cached = (EffectData) Cache.table.get("" + id);
            if (cached == null) {
                DataInputStream dis = AssetLoader.open("/effdata/" + id);
                if (dis != null) {
                    // The buffer is sized from available(), so the read expects the whole record
                    // to be available at once.
                    byte data[] = new byte[(short) dis.available()];
                    try {
                        dis.read(data, 0, data.length);
                    } finally {
                        dis.close();
                    }
                    parse(data);
                } else {
                    Cache.request(id);
                }
            } else {
                System.currentTimeMillis();
                if (cached == null || !cached.ready) {
                    return;
                }
                // These assignments copy references, so this loader shares its lists and arrays
                // with the cached entry.
                rows = cached.rows;
                slots = cached.slots;
                frameWidth = cached.frameWidth;
                maxOffset = cached.maxOffset;
                frames = cached.frames;
                offsets = cached.offsets;
                sequences = cached.sequences;
                loaded = cached.ready;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Cache.request(id);
        }
    }

    /**
     * Reads, in order: a signed slot count byte, five bytes per slot, a short row count, then for
     * each row a cell count byte and two shorts plus three bytes per cell, an unsigned frame count
     * with one short per frame, one unused byte, three length-prefixed byte sequences and three
     * offset bytes. Any exception ends parsing silently; if it comes before loaded is set, loaded
     * stays false and the next paint call loads again.
     */
    public final void parse(byte data[]) {
        if (data == null) {
            return;
        }
        DataInputStream dataInputStream = null;
        try {
            // Clearing first keeps a repeated parse from appending a second copy of the rows.
            rows.removeAllElements();
            slots = null;
            dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
            short i = (short) dataInputStream.readByte();
            slots = new Slot[i];

            for (int j = 0; j < i; j++) {
                // the first byte of each slot record is skipped
                dataInputStream.readUnsignedByte();
                slots[j] = new Slot(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
            }
            int k = 0;
            i = dataInputStream.readShort();
            for (int l = 0; l < i; l++) {
                byte cellCount = dataInputStream.readByte();
                Collector back = new Collector();
                Collector front = new Collector();
                for (int m = 0; m < cellCount; m++) {
                    Cell cell = new Cell(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                    cell.flip = dataInputStream.readByte();
                    cell.layer = dataInputStream.readByte();
                    // Layer 0 goes to the back list drawn by paintLeft, and any other value goes
                    // to the front list drawn by paintRight.
                    if (cell.layer == 0) {
                        back.addElement(cell);
                    } else {
                        front.addElement(cell);
                    }
                    // k keeps the largest AssetLoader.getCount over all cells' y values, e.g.
                    // counts 3, 7, 5 give 7, which becomes maxOffset.
                    if (k < AssetLoader.getCount(cell.y)) {
                        k = AssetLoader.getCount(cell.y);
                    }
                }

                Row row = new Row(back, front);
                rows.addElement(row);
            }

            // With zero slots this throws, the exception is swallowed, and loaded stays false.
            frameWidth = slots[0].width;
            maxOffset = (short) k;
            int length = dataInputStream.readUnsignedByte();
            frames = new byte[length];
            for (int n = 0; n < length; n++) {
                // Each frame is stored as a short, but only its low byte is kept.
                frames[n] = (byte) dataInputStream.readShort();
            }

            // This byte only advances the stream; value is overwritten before it is ever read.
            byte value = dataInputStream.readByte();
            length = dataInputStream.readByte();
            sequences[0] = new byte[length];
            for (int n = 0; n < length; n++) {
                sequences[0][n] = dataInputStream.readByte();
            }

            length = dataInputStream.readByte();
            sequences[1] = new byte[length];
            for (int n = 0; n < length; n++) {
                sequences[1][n] = dataInputStream.readByte();
            }

            length = dataInputStream.readByte();
            // The third sequence goes to index 3, so index 2 stays null.
            sequences[3] = new byte[length];
            for (int n = 0; n < length; n++) {
                sequences[3][n] = dataInputStream.readByte();
            }

            // loaded is set before the trailing offset bytes are read, so a record that ends here
            // still counts as loaded.
            loaded = true;
            try {
                // Fallback offsets are each sequence length minus 7, e.g. length 10 gives 3. They
                // remain in place when the offset bytes below are missing, because the
                // end-of-stream exception comes before they are overwritten.
                offsets[0] = (byte) (sequences[0].length - 7);
                offsets[1] = (byte) (sequences[1].length - 7);
                offsets[2] = (byte) (sequences[3].length - 7);
                offsets[3] = (byte) (sequences[3].length - 7);
            } catch (Exception e) {
            }
            value = dataInputStream.readByte();
            offsets[0] = value;
            value = dataInputStream.readByte();
            offsets[1] = value;
            value = dataInputStream.readByte();
            offsets[2] = value;
            offsets[3] = offsets[2];
        } catch (Exception e) {
        } finally {
            try {
                dataInputStream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * After loading, endTime picks the mode: -1 gives 3 (pause after each cycle), 0 gives 1 (loop
     * without pausing), and any other value gives 2 (pause after each cycle and report finished
     * once endTime has passed). pauseDelay is in milliseconds.
     */
    public EffectLoader(short id, long l, int i) {
        rows = new Collector();
        new Collector();
        sequences = new byte[4][];
        new Collector();
        this.id = 0;
        mode = 0;
        offsets = new byte[4];
        new Collector();
        this.id = id;
        endTime = l;
        pauseDelay = i;
        loadData();
        if (l == -1L) {
            mode = 3;
        } else if (l == 0L) {
            mode = 1;
        } else {
            mode = 2;
        }
    }

    /**
     * Returns false on the call that starts loading, so drawing begins on the call after the data
     * arrives.
     */
    private boolean checkReady() {
        if (loaded) {
            return true;
        } else {
            loadData();
            return false;
        }
    }

    /**
     * Draws at (i, j) shifted by each cell's x and y. A cell whose sprite image is not cached yet
     * is skipped, and the remaining cells are still drawn.
     */
    public final void paintLeft(Painter graphics, int i, int j) {
        try {
            if (!checkReady()) {
                return;
            }
            if (paused) {
                return;
            }
            // A frame value at or beyond the row count draws nothing.
            if (currentRow >= rows.size()) {
                return;
            }
            Row row2 = (Row) rows.elementAt(currentRow);
            Collector cells = row2.back;
            for (int k = 0; k < cells.size(); k++) {
                Cell cell = (Cell) cells.elementAt(k);
                Slot slot = slots[cell.slot];
                Sprite res = Cache.get(id);
                if (res == null || res.image == null) {
                    continue;
                }
                short srcX = slot.x;
                int srcWidth = slot.width;
                int srcHeight = slot.height;
                short srcY = slot.y;
                // Clamps the source rectangle to the image: an origin past the edge resets to 0,
                // and an overhanging size is trimmed, e.g. image width 100 with slot x 90 and
                // width 20 gives width 10.
                if (srcX > res.image.getWidth()) {
                    srcX = 0;
                }
                if (srcY > res.image.getHeight()) {
                    srcY = 0;
                }
                if (srcX + srcWidth > res.image.getWidth()) {
                    srcWidth = res.image.getWidth() - srcX;
                }
                if (srcY + srcHeight > res.image.getHeight()) {
                    srcHeight = res.image.getHeight() - srcY;
                }
                // flip 1 selects transform 2, and any other value selects transform 0.
                graphics.draw(res.image, srcX, srcY, srcWidth, srcHeight, cell.flip != 1 ? 0 : 2, i + cell.x, j + cell.y, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + id);
        }
    }

    /**
     * Crops and draws exactly as paintLeft does, but uses the front list, i.e. cells with a
     * nonzero layer.
     */
    public final void paintRight(Painter graphics, int i, int j) {
        try {
            if (!checkReady()) {
                return;
            }
            if (paused) {
                return;
            }
            if (currentRow >= rows.size()) {
                return;
            }
            Row row2 = (Row) rows.elementAt(currentRow);
            Collector cells = row2.front;
            for (int k = 0; k < cells.size(); k++) {
                Cell cell = (Cell) cells.elementAt(k);
                Slot slot = slots[cell.slot];
                Sprite res = Cache.get(id);
                if (res == null || res.image == null) {
                    continue;
                }
                short srcX = slot.x;
                int srcWidth = slot.width;
                int srcHeight = slot.height;
                short srcY = slot.y;
                if (srcX > res.image.getWidth()) {
                    srcX = 0;
                }
                if (srcY > res.image.getHeight()) {
                    srcY = 0;
                }
                if (srcX + srcWidth > res.image.getWidth()) {
                    srcWidth = res.image.getWidth() - srcX;
                }
                if (srcY + srcHeight > res.image.getHeight()) {
                    srcHeight = res.image.getHeight() - srcY;
                }
                graphics.draw(res.image, srcX, srcY, srcWidth, srcHeight, cell.flip != 1 ? 0 : 2, i + cell.x, j + cell.y, 0);

            }

            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + id);
        }
    }

    /**
     * With pauseDelay 0 or below, pause requests are ignored and paused is cleared, so looping
     * modes restart at once. A pause sets resumeTime to now plus pauseDelay, e.g. now 1000 with
     * delay 250 gives 1250.
     */
    private void setPaused(boolean pause) {
        if (pauseDelay > 0) {
            paused = pause;
            if (paused) {
                resumeTime = System.currentTimeMillis() + pauseDelay;
            }
        } else {
            paused = false;
        }
    }

    /**
     * Each call advances one frame unless paused. While paused, a call only checks whether
     * resumeTime has passed, and the call that resumes does not advance.
     */
    public final void tick() {
        // An empty row list means nothing was parsed, so frames may still be null.
        if (rows.size() <= 0) {
            return;
        }
        try {
            if (!paused) {
                switch (mode) {
                    case 0:

                        // Modes 0 and 1 wrap to frame 0 and set finished each time they pass the
                        // end, but keep playing.
                        frameIndex++;
                        if (frameIndex >= frames.length) {
                            finished = true;
                            frameIndex = 0;
                        }
                        currentRow = frames[frameIndex];

                        break;
                    case 1:

                        frameIndex++;
                        if (frameIndex >= frames.length) {
                            frameIndex = 0;
                            finished = true;
                        }
                        currentRow = frames[frameIndex];

                        break;
                    case 2:
                        frameIndex++;
                        // With 5 frames, finished is set on reaching index 4 only if endTime has
                        // passed. The next tick wraps to 0 and pauses.
                        if (frameIndex == (byte) (frames.length - 1) && endTime - System.currentTimeMillis() < 0L) {
                            finished = true;
                        }
                        if (frameIndex >= frames.length) {
                            frameIndex = 0;
                            setPaused(true);
                        }
                        currentRow = frames[frameIndex];

                        break;
                    // Mode 3 never sets finished; it only pauses between cycles.
                    case 3:
                        frameIndex++;
                        if (frameIndex >= frames.length) {
                            frameIndex = 0;
                            setPaused(true);
                        }
                        currentRow = frames[frameIndex];

                        break;
                }
                return;
            }
            // Resumes once the current time has passed resumeTime.
            if (resumeTime - System.currentTimeMillis() < 0L) {
                setPaused(false);
            }
        } catch (Exception e) {
            // Exceptions such as a null frames array end the tick silently.
            return;
        }
    }

    public Collector rows; // list of rows
    /**
     * Source rectangles in the sprite image, indexed by each cell's slot value.
     */
    public Slot slots[];
    /**
     * parse fills indexes 0, 1 and 3.
     */
    public byte sequences[][];
    public byte frames[]; // row index for each frame
    /**
     * Row chosen by tick from frames and read by both paint methods; it stays 0 until the first
     * tick.
     */
    private byte currentRow;
    /**
     * Incremented before use, so the first tick shows frames[1].
     */
    private byte frameIndex;
    /**
     * Set by parse or copied from the cache; checkReady uses it to decide whether painting can go
     * ahead.
     */
    private boolean loaded;
    /**
     * Key for both the Cache lookups and the asset path.
     */
    public short id;
    private byte mode; // 3 when endTime is -1, 1 when it is 0, else 2
    /**
     * After a parse that sets loaded, index 3 always equals index 2.
     */
    public byte offsets[];
    /**
     * Absolute millisecond time compared against currentTimeMillis in mode 2.
     */
    public long endTime;
    /**
     * Millisecond time at which a pause ends.
     */
    private long resumeTime;
    public int pauseDelay;
    /**
     * Set by tick; no code shown here clears it.
     */
    public boolean finished;
    private boolean paused; // paused
    /**
     * Width of slots[0].
     */
    public int frameWidth;
    /**
     * Largest AssetLoader.getCount over the cells' y values.
     */
    public int maxOffset;

}
