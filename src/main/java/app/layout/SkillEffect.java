/*
 * Loads one skill effect's layout by numeric id, steps through its frame sequence and draws the
 * current step's sprites. loadData takes a loaded entry from EffectCache or reads the /effdata
 * resource and hands the bytes to parse, which fills frames, the per-step Segment cursor lists,
 * groupName and the blocks. tick moves currentIndex through groupName and handles pauses.
 * paintBottomEff and paintTopEff draw the two cursor lists of the segment at currentIndex.
 * canPaint keeps calling loadData until SlotSentinel is set, so drawing can start before the data
 * exists.
 */
package app.layout;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.config.Collector;

public final class SkillEffect
{
    /**
     * Values of animType that select a branch in tick; the three-argument constructor picks one of
     * the last three from count2.
     */
    private static final byte TYPE_REPEAT_FOREVER = 0;

    private static final byte TYPE_REPEAT_COUNT = 1;

    private static final byte TYPE_DURATION_CONTINUOUS = 2;

    private static final byte TYPE_PARALLEL = 3;

    /**
     * Starts as TYPE_REPEAT_FOREVER and stays so only when the no-argument constructor is used.
     */
    private byte animType = 0;

    /**
     * Position within groupName; tick increments it before reading, so the first tick shows
     * groupName[1].
     */
    private byte retryCount;

    /**
     * While true, both paint methods draw nothing and tick only checks whether count3 has passed.
     */
    private boolean paused;

    /**
     * Time in milliseconds at which a pause ends, set by setPaused to now plus offset.
     */
    private long count3;

    /**
     * Set once data has been parsed or copied from a loaded cache entry; canPaint reads it to stop
     * reloading.
     */
    private boolean SlotSentinel;

    /**
     * One Segment per layout step, holding the kind-0 cursors and the other cursors separately.
     */
    public Collector account = new Collector();

    /**
     * Source rectangles in the effect bitmap, indexed by each cursor's frame byte.
     */
    public FrameRect[] frames;

    /**
     * Effect id, used as the cache key, the resource file name and the image lookup key.
     */
    public short elementCount = 0;

    /**
     * Selects the play mode in the constructor; in duration mode it is compared with
     * currentTimeMillis as a deadline.
     */
    public long count2;

    /**
     * Index into account taken from groupName; the paint methods skip drawing when it is not below
     * account.size().
     */
    private byte currentIndex;

    /**
     * Width of the first parsed frame.
     */
    public int frameWidth;

    /**
     * Largest Resources.extent of any cursor y, truncated to short.
     */
    public int bestIndex;

    /**
     * Sequence of segment indices that tick walks through.
     */
    public byte[] groupName;

    public byte[] buffer = new byte[4];

    /**
     * parse fills slots 0, 1 and 3; slot 2 is not written there.
     */
    public byte[][] blocks = new byte[4][];

    /**
     * Pause length in milliseconds; when zero or negative setPaused never pauses.
     */
    public int offset;

    /**
     * Set by tick when a cycle completes, or in duration mode at the last step after the deadline;
     * nothing here resets it.
     */
    public boolean enabled;

    {
        // Các Collector tạm tạo lúc khởi tạo, không giữ tham chiếu.
        new Collector();
        new Collector();
        new Collector();
    }

    public SkillEffect()
    {
    }

    /**
     * A cache hit copies fields from the entry; a miss reads the whole resource and parses it; if
     * the resource cannot be opened or anything throws, EffectCache.request is asked to fetch the
     * id.
     */
    private void loadData()
    {
        try
        {
            EffectData data;
            if ((data = (EffectData) EffectCache.cache.get("" + elementCount)) == null)
            {
                DataInputStream stream;
                if ((stream = Resources.open("/effdata/" + elementCount)) != null)
                {
                    // The array is sized from available() and filled by one read call.
                    byte[] bs = new byte[(short) stream.available()];
                    try
                    {
                        stream.read(bs, 0, bs.length);
                    }
                    finally
                    {
                        // Closing in finally releases the stream even when read throws.
                        stream.close();
                    }
                    parse(bs);
                    // Parsed data goes into this instance only; nothing is stored in the cache
                    // here.
                    return;
                }
                EffectCache.request(elementCount);
                return;
            }
            System.currentTimeMillis();
            // An entry that is not yet loaded leaves every field unchanged, so canPaint keeps
            // returning false and retrying.
            if (data == null || !data.loaded) return;
            // These assignments share the cache entry's Collector and arrays with this instance
            // instead of copying them.
            account = data.account;
            frames = data.frames;
            frameWidth = data.frameWidth;
            bestIndex = data.bestIndex;
            groupName = data.groupName;
            buffer = data.buffer;
            blocks = data.blocks;
            SlotSentinel = data.loaded;
        } catch (Exception e)
        {
            e.printStackTrace();
            EffectCache.request(elementCount);
        }
    }

    /**
     * Reads in order: frame count byte, frames, segment count short, segments, groupName, one
     * skipped byte, three length-prefixed blocks and the buffer bytes. Any exception ends parsing
     * silently with fields filled as far as reached.
     */
    public final void parse(byte[] bs)
    {
        if (bs == null) return;
        DataInputStream stream = null;
        try
        {
            // Clearing first keeps a second parse from appending to old segments.
            account.removeAllElements();
            frames = null;
            short s = (short) (stream = new DataInputStream(
                    new ByteArrayInputStream(bs))).readByte();
            frames = new FrameRect[s];
            for (int i = 0; i < s; i++)
            {
                FrameRect[] frameArray = frames;
                // Each frame record starts with a byte that is discarded, followed by four
                // unsigned bytes for the rectangle.
                stream.readUnsignedByte();
                frameArray[i] = new FrameRect(stream.readUnsignedByte(),
                        stream.readUnsignedByte(),
                        stream.readUnsignedByte(),
                        stream.readUnsignedByte());
            }
            // Running maximum of cursor extents; for extents 10, 25 and 18 it ends at 25.
            int i = 0;
            short readShort = stream.readShort();
            for (int i1 = 0; i1 < readShort; i1++)
            {
                byte readByte = stream.readByte();
                Collector cells = new Collector();
                Collector otherCells = new Collector();
                for (int i2 = 0; i2 < readByte; i2++)
                {
                    // A cursor record is x short, y short, frame byte, flag byte, kind byte. Kind 0
                    // goes into cells, drawn by paintBottomEff, and the rest into otherCells, drawn
                    // by paintTopEff.
                    FrameCursor cursor;
                    (cursor = new FrameCursor(stream.readShort(),
                            stream.readShort(), stream.readByte()))
                            .flag = stream.readByte();
                    cursor.kind = stream.readByte();
                    if (cursor.kind == 0)
                        cells.addElement(cursor);
                    else
                        otherCells.addElement(cursor);
                    if (i < Resources.extent(cursor.y))
                        i = Resources.extent(cursor.y);
                }
                account
                        .addElement(new Segment(
                                cells, otherCells));
            }
            // With zero frames this throws, so the catch ends parsing before SlotSentinel is set.
            frameWidth = frames[0].width;
            bestIndex = (short) i;
            // Length is an unsigned byte, and each entry is read as a short and truncated to a
            // byte.
            short s1 = (short) stream.readUnsignedByte();
            groupName = new byte[s1];
            for (int i1 = 0; i1 < s1; i1++)
                groupName[i1] = (byte) stream.readShort();
            stream.readByte();
            // Blocks 0, 1 and 3 are each prefixed by a signed byte length.
            byte readByte1 = stream.readByte();
            blocks[0] = new byte[readByte1];
            for (int i1 = 0; i1 < readByte1; i1++)
                blocks[0][i1] = stream.readByte();
            byte readByte2 = stream.readByte();
            blocks[1] = new byte[readByte2];
            for (int i1 = 0; i1 < readByte2; i1++)
                blocks[1][i1] = stream.readByte();
            byte readByte3 = stream.readByte();
            blocks[3] = new byte[readByte3];
            for (int i1 = 0; i1 < readByte3; i1++)
                blocks[3][i1] = stream.readByte();
            // Set before the buffer bytes are read, so data that ends after the blocks still marks
            // the effect paintable.
            SlotSentinel = true;
            try
            {
                // These length-minus-7 values remain only if the reads that follow throw;
                // otherwise they are overwritten.
                buffer[0] = (byte) (blocks[0].length - 7);
                buffer[1] = (byte) (blocks[1].length - 7);
                buffer[2] = (byte) (blocks[3].length - 7);
                buffer[3] = (byte) (blocks[3].length - 7);
            } catch (Exception e) {}
            buffer[0] = stream.readByte();
            buffer[1] = stream.readByte();
            buffer[2] = stream.readByte();
            buffer[3] = buffer[2];
        } catch (Exception e)
        {
        } finally
        {
            try
            {
                // Close failures, including a stream that was never created, are ignored.
                stream.close();
            } catch (Exception e) {}
        }
    }

    /**
     * s is the effect id, l becomes count2 and i becomes offset. l of -1 gives TYPE_PARALLEL, 0
     * gives TYPE_REPEAT_COUNT, and any other value such as 5000 gives TYPE_DURATION_CONTINUOUS.
     */
    public SkillEffect(short s, long l, int i)
    {
        elementCount = s;
        count2 = l;
        offset = i;
        loadData();
        if (l == -1L)
            animType = TYPE_PARALLEL;
        else if (l == 0L)
            animType = TYPE_REPEAT_COUNT;
        else
            animType = TYPE_DURATION_CONTINUOUS;
    }

    /**
     * Returns false and retries loading until data is present, so callers simply skip this frame.
     */
    private boolean canPaint()
    {
        if (SlotSentinel) return true;
        loadData();
        return false;
    }

    /**
     * Draws each kind-0 cursor of the current segment at the caller's offset plus the cursor's x
     * and y.
     */
    public final void paintBottomEff(Painter painter, int i, int i1)
    {
        try
        {
            if (!canPaint()) return;
            if (paused) return;
            if (currentIndex >= account.size()) return;
            Collector cells = ((Segment) account
                    .elementAt(currentIndex)).cells;
            for (int i2 = 0; i2 < cells.size(); i2++)
            {
                FrameCursor cursor = (FrameCursor) cells
                        .elementAt(i2);
                FrameRect rect = frames[cursor.frame];
                Bitmap bitmap;
                // The image is looked up per cursor; if it is missing that cursor is skipped and
                // the loop goes on.
                if ((bitmap = EffectCache.image(elementCount)) != null
                        && bitmap.image != null)
                {
                    short s = cursor.x;
                    int i3 = rect.width;
                    int i4 = rect.height;
                    short s1 = rect.sx;
                    short s2 = rect.sy;
                    // A source origin outside the image is reset to 0 and the size is trimmed to
                    // fit; with an image 100 wide, sx 80 and width 40, the width becomes 20.
                    if (s1 > bitmap.image.getWidth())
                        s1 = 0;
                    if (s2 > bitmap.image.getHeight())
                        s2 = 0;
                    if (s1 + i3 > bitmap.image.getWidth())
                        i3 = bitmap.image.getWidth()
                                - s1;
                    if (s2 + i4 > bitmap.image.getHeight())
                        i4 = bitmap.image.getHeight()
                                - s2;
                    // A cursor flag of 1 passes transform 2 to the painter; any other flag passes
                    // 0.
                    painter.draw(bitmap.image, s1, s2, i3,
                            i4,
                            cursor.flag == 1 ? 2 : 0, i
                                    + s,
                            i1 + cursor.y, 0);
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:"
                    + elementCount);
        }
    }

    /**
     * Same clamping and drawing as paintBottomEff, applied to the otherCells list.
     */
    public final void paintTopEff(Painter painter, int i, int i1)
    {
        try
        {
            if (!canPaint()) return;
            if (paused) return;
            if (currentIndex >= account.size()) return;
            Collector cells = ((Segment) account
                    .elementAt(currentIndex)).otherCells;
            for (int i2 = 0; i2 < cells.size(); i2++)
            {
                FrameCursor cursor = (FrameCursor) cells
                        .elementAt(i2);
                FrameRect rect = frames[cursor.frame];
                Bitmap bitmap;
                if ((bitmap = EffectCache.image(elementCount)) != null
                        && bitmap.image != null)
                {
                    short s = cursor.x;
                    int i3 = rect.width;
                    int i4 = rect.height;
                    short s1 = rect.sx;
                    short s2 = rect.sy;
                    if (s1 > bitmap.image.getWidth())
                        s1 = 0;
                    if (s2 > bitmap.image.getHeight())
                        s2 = 0;
                    if (s1 + i3 > bitmap.image.getWidth())
                        i3 = bitmap.image.getWidth()
                                - s1;
                    if (s2 + i4 > bitmap.image.getHeight())
                        i4 = bitmap.image.getHeight()
                                - s2;
                    painter.draw(bitmap.image, s1, s2, i3,
                            i4,
                            cursor.flag == 1 ? 2 : 0, i
                                    + s,
                            i1 + cursor.y, 0);
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:"
                    + elementCount);
        }
    }

    /**
     * Pausing works only when offset is positive; with offset 300 and the clock at T, tick resumes
     * play once the clock passes T + 300.
     */
    private void setPaused(boolean z)
    {
        if (offset > 0)
        {
            paused = z;
            if (paused)
                count3 = System.currentTimeMillis()
                        + offset;
        } else
            paused = false;
    }

    /**
     * Mỗi tick tăng retryCount và chọn frame kế tiếp từ groupName.
     */
    public final void tick()
    {
        // Each unpaused tick advances retryCount and takes the segment index from groupName. The
        // index is reset to 0 once it reaches groupName.length. Exceptions are swallowed.
        if (account.size() > 0)
        {
            try
            {
                if (!paused)
                {
                    switch (animType)
                    {
                        // Both repeat modes behave the same: with groupName length 3, ticks give
                        // positions 1, 2, then 0 with enabled set, and play goes on.
                        case TYPE_REPEAT_FOREVER :
                            retryCount++;
                            if (retryCount >= groupName.length)
                            {
                                enabled = true;
                                retryCount = 0;
                            }
                            currentIndex = groupName[retryCount];
                            return;
                        case TYPE_REPEAT_COUNT :// 1
                            retryCount++;
                            if (retryCount >= groupName.length)
                            {
                                retryCount = 0;
                                enabled = true;
                            }
                            currentIndex = groupName[retryCount];
                            return;
                        // With groupName length 4, enabled is set at position 3 once count2 has
                        // passed; the next tick wraps to 0 and pauses for offset.
                        case TYPE_DURATION_CONTINUOUS :
                            retryCount++;
                            // In duration mode, enabled is set only at the last step and
                            // only after the count2 time has passed.
                            if (retryCount == (byte) (groupName.length - 1)
                                    && count2 - System.currentTimeMillis() < 0L)
                                enabled = true;
                            if (retryCount >= groupName.length)
                            {
                                retryCount = 0;
                                setPaused(true);
                            }
                            currentIndex = groupName[retryCount];
                            return;
                        // Wraps and pauses like duration mode but never sets enabled.
                        case TYPE_PARALLEL :
                            retryCount++;
                            if (retryCount >= groupName.length)
                            {
                                retryCount = 0;
                                setPaused(true);
                            }
                            currentIndex = groupName[retryCount];
                            return;
                        default :
                            return;
                    }
                }
                // Reached only while paused, because every unpaused branch returns; play resumes
                // once the clock passes count3.
                if (count3 - System.currentTimeMillis() < 0L)
                    setPaused(false);
            } catch (Exception e) {}
        }
    }
}
