/*
 * Loads an animated effect picked by a numeric code, then draws it and steps it frame by frame.
 * Data comes from an EffectData entry in EffectCache.table or from the resource /effdata/<code>.
 * That resource is decoded by parse into source-image regions, frames with two part lists, a
 * play-order array and trailing byte tables. When neither source is available, EffectCache.request
 * is called and isReady retries on later calls. The paint methods draw one part list of the
 * current frame using the image from EffectCache.find, and update walks the play order in a mode
 * chosen from the end time, optionally pausing between loops.
 */
package app.config;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

public final class SkillEffect {

    /**
     * Playback mode: 0 from the no-argument constructor, otherwise 3, 1 or 2 as chosen by the
     * three-argument constructor from the end time.
     */
    private byte animType;
    /**
     * Frames as Layer objects, one per frame record; bestIndex selects the one drawn.
     */
    public Vector account = new Vector();
    /**
     * Source rectangles in the effect image; each part picks one through regionIndex.
     */
    public Region[] isTempUser;
    /**
     * Length-prefixed byte tables that parse fills in slots 0, 1 and 3; parse leaves slot 2 null.
     */
    public byte[][] count;
    /**
     * Play order: each entry is a frame index into account, and currentIndex walks this array.
     */
    public byte[] label;
    private byte bestIndex;
    private byte currentIndex;
    /**
     * Time in milliseconds when the current pause ends, set by setFlag(true).
     */
    private long SlotSentinel;
    /**
     * True while paused between loops; the paint methods then draw nothing and update only watches
     * the pause deadline.
     */
    private boolean closed;
    /**
     * Set by update when a sequence ends; nothing here clears it.
     */
    public boolean connected;
    public short code;
    public int firstWidth;
    public int maxOffset;
    public long count2;
    public int offset;
    public byte[] buffer;
    /**
     * True once data is usable, from parse or a loaded cache entry; isReady depends on it.
     */
    private boolean cursor2;

    public SkillEffect() {
        this.count = new byte[4][];
        this.code = 0;
        this.animType = 0;
        this.buffer = new byte[4];
    }

    private void loadData() {
        try {
            EffectData cached;
            // The cache is keyed by the code's decimal text, so code 12 looks up "12".
            if ((cached = (EffectData) EffectCache.table.get("" + this.code)) == null) {
                DataInputStream stream;
                if ((stream = ResourceLoader.openStream("/effdata/" + this.code)) != null) {
                    byte[] data = new byte[(short) stream.available()];
                    try {
                        stream.read(data, 0, data.length);
                    } finally {
                        stream.close();
                    }
                    // parse decodes in place; if it fails before the play order is read, cursor2
                    // stays false and the next isReady call loads again.
                    parse(data);
                } else {
                    EffectCache.request(this.code);
                }
            } else {
                System.currentTimeMillis();
                // The cache entry's fields map under other names (its currentIndex becomes
                // firstWidth, its bestIndex maxOffset), and the arrays and Vector are assigned by
                // reference, so this instance shares them with the entry.
                if (cached != null && cached.closed) {
                    this.account = cached.account;
                    this.isTempUser = cached.isTempUser;
                    this.firstWidth = cached.currentIndex;
                    this.maxOffset = cached.bestIndex;
                    this.label = cached.label;
                    this.buffer = cached.buffer;
                    this.count = cached.count;
                    this.cursor2 = cached.closed;
                }
            }
        } catch (Exception e) {
            // Any read or decode failure falls back to asking the cache to fetch the code.
            e.printStackTrace();
            EffectCache.request(this.code);
        }
    }

    public final void parse(byte[] data) {
        if (data != null) {
            DataInputStream stream = null;
            try {
                // Clears earlier frames so a second parse replaces rather than appends.
                this.account.removeAllElements();
                this.isTempUser = null;
                stream = new DataInputStream(new ByteArrayInputStream(data));
                // Read as a signed byte, so counts above 127 come out negative and the array
                // allocation throws, which the catch below swallows.
                short regionCount = stream.readByte();
                this.isTempUser = new Region[regionCount];
                int regionIndex = 0;
                while (regionIndex < regionCount) {
                    Region[] regions = this.isTempUser;
                    // One leading byte of each region record is skipped; the four that follow are
                    // unsigned, 0 to 255.
                    stream.readUnsignedByte();
                    regions[regionIndex] = new Region(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                    ++regionIndex;
                }
                int largestOffset = 0;
                short frameCount = stream.readShort();
                int frameIndex = 0;
                while (frameIndex < frameCount) {
                    byte partCount = stream.readByte();
                    Vector bottomParts = new Vector();
                    Vector topParts = new Vector();
                    int partIndex = 0;
                    while (partIndex < partCount) {
                        Part part;
                        (part = new Part(stream.readShort(), stream.readShort(), stream.readByte())).closed = stream.readByte();
                        part.enabled = stream.readByte();
                        // enabled 0 sends the part to the first list of the Layer, any other value
                        // to the second.
                        if (part.enabled == 0) {
                            bottomParts.addElement(part);
                        } else {
                            topParts.addElement(part);
                        }
                        // Tracks the largest absolute part offset, e.g. offsets 20 and -30 give
                        // 30.
                        if (largestOffset < ResourceLoader.abs(part.offset)) {
                            largestOffset = ResourceLoader.abs(part.offset);
                        }
                        ++partIndex;
                    }
                    this.account.addElement(new Layer(bottomParts, topParts));
                    ++frameIndex;
                }
                // With zero regions this throws, parse stops here and cursor2 stays false.
                this.firstWidth = this.isTempUser[0].width;
                this.maxOffset = (short) largestOffset;
                // Entries are stored as two bytes each but only the low byte is kept, so 0x0005
                // becomes frame 5.
                short labelLength = (short) stream.readUnsignedByte();
                this.label = new byte[labelLength];
                int labelIndex = 0;
                while (labelIndex < labelLength) {
                    this.label[labelIndex] = (byte) stream.readShort();
                    ++labelIndex;
                }
                stream.readByte();
                // Each table is a signed length byte followed by that many bytes; the order is
                // slot 0, slot 1, slot 3.
                byte length = stream.readByte();
                this.count[0] = new byte[length];
                int index = 0;
                while (index < length) {
                    this.count[0][index] = stream.readByte();
                    ++index;
                }
                length = stream.readByte();
                this.count[1] = new byte[length];
                index = 0;
                while (index < length) {
                    this.count[1][index] = stream.readByte();
                    ++index;
                }
                length = stream.readByte();
                this.count[3] = new byte[length];
                index = 0;
                while (index < length) {
                    this.count[3][index] = stream.readByte();
                    ++index;
                }
                // Marked ready before the trailing bytes, so a stream that ends early still leaves
                // a playable effect.
                this.cursor2 = true;
                try {
                    // Defaults of table length minus seven, e.g. a 10-byte count[0] gives 3; each
                    // stays only if its byte below cannot be read.
                    this.buffer[0] = (byte) (this.count[0].length - 7);
                    this.buffer[1] = (byte) (this.count[1].length - 7);
                    this.buffer[2] = (byte) (this.count[3].length - 7);
                    this.buffer[3] = (byte) (this.count[3].length - 7);
                } catch (Exception unused) {
                }
                this.buffer[0] = stream.readByte();
                this.buffer[1] = stream.readByte();
                this.buffer[2] = stream.readByte();
                // The fourth entry always mirrors the third read from the stream.
                this.buffer[3] = this.buffer[2];
            } catch (Exception exception) {
            } finally {
                try {
                    // Closing errors are ignored; the decoded fields are already set.
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public SkillEffect(short effectCode, long endTime, int pauseTime) {
        super();
        this.count = new byte[4][];
        this.code = 0;
        this.animType = 0;
        this.buffer = new byte[4];
        this.code = effectCode;
        this.count2 = endTime;
        this.offset = pauseTime;
        // Loading happens before the mode is chosen; the mode does not affect loading.
        this.loadData();
        // End time -1 (all bits set) selects endless looping with pauses, 0 selects mode 1, and
        // any other value is a deadline checked in mode 2.
        if (endTime == 0xFFFFFFFFFFFFFFFFL) {
            this.animType = ((byte) 3);  //无限帧 索引递增
        } else if (endTime == 0) {
            this.animType = ((byte) 1);
        } else {
            this.animType = ((byte) 2);  //计时帧
        }
    }

    private boolean isReady() {
        // On the call that starts a load this returns false even if the load succeeds, so drawing
        // begins on the next call.
        if (this.cursor2) {
            return true;
        }
        loadData();
        return false;
    }

    /**
     * 画技能特效
     */
    public final void paintBottom(Painter painter, int x, int y) {
        // Draws each part of the current frame's items list, cropping its region to the image and
        // placing it relative to x and y; errors are printed, not thrown.
        try {
            if (!this.isReady()) {
                return;
            }

            if (this.closed) {            //默认false
                return;
            }

            // bestIndex may exceed the frame count when the data has fewer frames than the play
            // order names.
            if (this.bestIndex >= this.account.size()) {
                return;
            }

            Vector parts = ((Layer) this.account.elementAt(this.bestIndex)).items;
            int partIndex = 0;
            while (partIndex < parts.size()) {
                ImageHolder image;
                Part part = (Part) parts.elementAt(partIndex);   //元素
                Region region = this.isTempUser[part.regionIndex];    //元素坐标
                // A missing image skips every part, so nothing is drawn until the cache holds it.
                if ((image = EffectCache.find(this.code)) == null || image.title == null) {
                    ++partIndex;
                    continue;
                }

                short partX = part.retryCount;
                int width = region.width;
                int height = region.height;
                short sourceX = region.x;
                short sourceY = region.y;
                // Cropping example: image width 100, region x 90 width 20 gives width 10; region x
                // 120 resets x to 0 and keeps width 20.
                if (sourceX > image.title.getWidth()) {
                    sourceX = 0;
                }

                if (sourceY > image.title.getHeight()) {
                    sourceY = 0;
                }

                if (sourceX + width > image.title.getWidth()) {
                    width = image.title.getWidth() - sourceX;
                }

                if (sourceY + height > image.title.getHeight()) {
                    height = image.title.getHeight() - sourceY;
                }

                // Transform argument is 2 when the part's closed byte is 1, else 0; the part is
                // shifted by retryCount horizontally and offset vertically.
                painter.paint(image.title, sourceX, sourceY, width, height, part.closed == 1 ? 2 : 0, x + partX, y + part.offset, 0);
                ++partIndex;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.code);
        }
    }

    /**
     * @param x 在人物身上的坐标点x
     * @param y 坐标点y
     */
    public final void paintEffect(Painter painter, int x, int y) {
        // Same steps as paintBottom but over the frame's topItems list.
        try {
            if (!this.isReady()) {
                return;
            }

            if (this.closed) {
                return;
            }

            if (this.bestIndex >= this.account.size()) {   //索引大于长度，不干了
                return;
            }

            Vector items = ((Layer) this.account.elementAt(this.bestIndex)).topItems;

            for (int i = 0; i < items.size(); i++) {
                Part tmp = (Part) items.elementAt(i);   //元素
                Region coord = this.isTempUser[tmp.regionIndex];    //元素坐标
                ImageHolder image;
                if ((image = EffectCache.find(this.code)) == null || image.title == null) {
                    continue;
                }

                short partX = tmp.retryCount;
                int width = coord.width;
                int height = coord.height;
                short sourceX = coord.x;
                short sourceY = coord.y;
                if (sourceX > image.title.getWidth()) {
                    sourceX = 0;
                }

                if (sourceY > image.title.getHeight()) {
                    sourceY = 0;
                }

                if (sourceX + width > image.title.getWidth()) {
                    width = image.title.getWidth() - sourceX;
                }

                if (sourceY + height > image.title.getHeight()) {
                    height = image.title.getHeight() - sourceY;
                }

                painter.paint(image.title, sourceX, sourceY, width, height, tmp.closed == 1 ? 2 : 0, x + partX, y + tmp.offset, 0);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + this.code);
        }
    }

    /**
     * A pause applies only when a positive pause time was given; otherwise the flag is forced
     * false.
     */
    private void setFlag(boolean paused) {
        if (this.offset > 0) {
            this.closed = paused;
            if (this.closed) {
                // E.g. a pause time of 500 ends the pause 500 ms from now.
                this.SlotSentinel = System.currentTimeMillis() + ((long) this.offset);
                return;
            }

            return;
        }

        this.closed = false;
    }

    /**
     * 推进到下一帧；暂停时等待暂停结束
     */
    public final void update() {
        // No frames means nothing to advance, e.g. before the data has loaded.
        if (this.account.size() > 0) {

            // Exceptions are swallowed, such as label still being null when parsing failed after
            // the frames.
            try {
                if (!this.closed) {
                    switch (animType) {
                        // Modes 0 and 1 behave the same: with label {0,0,1,2}, successive calls
                        // show frames 0, 1, 2, then wrap to 0 and set connected.
                        case 0: //正序 索引递增
                            this.currentIndex++;
                            if (currentIndex >= label.length) {
                                connected = true;
                                this.currentIndex = 0;
                            }
                            this.bestIndex = this.label[this.currentIndex];
                            break;
                        case 1:
                            this.currentIndex++;
                            if (currentIndex >= label.length) {
                                this.currentIndex = 0;
                                connected = true;
                            }
                            this.bestIndex = this.label[this.currentIndex];
                            break;
                        case 2: //计时帧
                            this.currentIndex++;    //数组序号增加
                            // 到最后一帧且已超过结束时间时结束
                            if (this.currentIndex == (byte) (this.label.length - 1)) {
                                if ((this.count2 - System.currentTimeMillis()) < 0) {
                                    connected = true;
                                }
                            }

                            // On wrap the first frame is shown and a pause starts if a pause time
                            // is set.
                            if (this.currentIndex >= label.length) {
                                this.currentIndex = 0;
                                setFlag(true);
                            }
                            this.bestIndex = this.label[this.currentIndex];
                            break;
                        // Loops without ever setting connected.
                        case 3: //无限帧   索引递增
                            this.currentIndex++;
                            if (this.currentIndex >= label.length) {
                                this.currentIndex = 0;
                                setFlag(true);
                            }
                            this.bestIndex = this.label[this.currentIndex];
                            break;
                    }
                } else {
                    // When the deadline passes only the pause is lifted; the frame advances on the
                    // following call.
                    if ((this.SlotSentinel - System.currentTimeMillis()) < 0) {
                        setFlag(false);
                    }
                }
            } catch (Exception exception) {
            }
        }
    }
}
