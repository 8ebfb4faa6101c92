/*
 * Plays a frame-based sprite effect whose data is loaded by numeric id, either copied from a
 * cached entry in EffectStore or read from the resource "/effdata/<id>" and decoded by parse. The
 * decoded data is a table of source rectangles, a list of groups (each split into bottom and top
 * cells) and a playlist of group indices. tick walks the playlist according to the mode picked in
 * the constructor, optionally pausing for offset milliseconds between loops, and paintBottomEff
 * and paintTopEff draw the current group's cells from the effect's image. Nothing is drawn until
 * done is set, and isReady keeps retrying the load until then.
 */
package app.pool;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.config.Collector;
import app.net.GameGraphics;

public final class SkillEffect
{

    /**
     * Four trailing bytes from the effect data; parse first fills them with array lengths minus 7,
     * then overwrites them with bytes read from the stream.
     */
    public byte[] buffer;
    /**
     * Four slots; parse fills slots 0, 1 and 3 from length-prefixed byte lists and leaves slot 2
     * unset.
     */
    public byte[][] count;
    /**
     * Largest Tools.frameCount result over every cell's dy, computed in parse.
     */
    public int connected;
    /**
     * Group index in account that both paint methods draw; tick assigns it only from label.
     */
    private byte currentIndex;// 当前播放列表的索引
    /**
     * Deadline in milliseconds taken from the constructor; mode 2 raises limit4 once the clock
     * passes it.
     */
    public long count2;
    /**
     * Time at which the pause started by setTimer(true) ends.
     */
    private long until;
    public short enabled;// 效果id
    /**
     * done marks decoded data; dirty marks a pause between playlist loops, during which painting
     * and frame advance stop.
     */
    private boolean done, dirty;
    /**
     * Indexed by each cell's frame value.
     */
    public Swatch[] isTempUser;// 贴图列表
    /**
     * Groups decoded by parse, one per playlist entry value, indexed by currentIndex.
     */
    public Collector account = new Collector();
    /**
     * Position in label; it starts at 0, so the first tick shows label[1].
     */
    private byte retryCount;
    private byte animType;// 播放模式

    /**
     * Each entry is the low 8 bits of a short read from the data and is used as an index into
     * account.
     */
    public byte[] label;// 播放列表

    /**
     * Zero or negative disables pausing: setTimer then always clears dirty.
     */
    public int offset;// 循环间隔(毫秒)

    public int frameWidth;

    /**
     * Set by tick when playback reaches its end under modes 0, 1 and 2; never cleared here.
     */
    public boolean limit4;

    /**
     * Leaves the id at 0 and the mode at 0 and loads nothing.
     */
    public SkillEffect()
    {
        new Collector();
        count = new byte[4][];
        new Collector();
        enabled = 0;
        animType = 0;
        buffer = new byte[4];
        new Collector();
    }

    /**
     * Fills this effect either by sharing a finished cached entry or by reading and parsing the
     * resource file; a missing resource or any exception hands the id to EffectStore.put.
     */
    private void loadEffData()
    {

        try
        {

            EffectData v;
            // The cache is keyed by the id's decimal string, e.g. id 12 looks up "12".
            if ((v = (EffectData) EffectStore.effects
                    .get("" + enabled)) == null)
            {
                DataInputStream is;
                if ((is = Tools.openStream(
                        "/effdata/"
                                + enabled)) != null)
                {
                    // Buffer size comes from available() narrowed to short; a stream reporting
                    // more than 32767 bytes gives a negative size, the allocation throws, and the
                    // catch below reports the id.
                    short size = (short) is
                            .available();
                    byte[] datas = new byte[size];
                    try
                    {
                        is.read(datas, 0,
                                datas.length);
                    }
                    finally
                    {
                        is.close();
                    }
                    // Data parsed here stays in this instance; done turns true only if parse gets
                    // past the three count lists.
                    parse(datas);
                    return;

                } else
                {
                    EffectStore
                            .put(enabled);

                    return;
                }
            } else
            {
                long current = System
                        .currentTimeMillis();

                // A cached entry that is still undecoded is skipped, so isReady will try again on
                // a later call.
                if ((v == null)
                        || (v.done == false))
                    return;
                else
                {

                    // These assignments share the cached arrays and collections instead of copying
                    // them, so changes to one are seen by every effect using the entry.
                    account = v.account;
                    isTempUser = v.isTempUser;
                    frameWidth = v.frameWidth;
                    connected = v.connected;
                    label = v.label;
                    buffer = v.buffer;
                    count = v.count;
                    done = v.done;

                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            EffectStore.put(enabled);

        }

    }

    /**
     * 解析数据
     * 
     * @param datas
     */
    public final void parse(byte[] datas)
    {
        // Null input returns without clearing anything, so earlier data survives.
        if (datas == null) return;

        DataInputStream is = null;

        try
        {
            // Previous groups and rectangles are discarded before decoding.
            account.removeAllElements();
            isTempUser = null;

            is = new DataInputStream(
                    new ByteArrayInputStream(
                            datas));

            // Rectangle count is a signed byte, so at most 127 rectangles; a negative count makes
            // the array allocation throw.
            int frameCount = (short) is
                    .readByte();
            isTempUser = new Swatch[frameCount];

            for (int i = 0; i < frameCount; i++)
            {
                // 跳过一个字节
                is.readUnsignedByte();
                // Four unsigned bytes, each in 0..255, become one source rectangle.
                isTempUser[i] = new Swatch(
                        is.readUnsignedByte(),
                        is.readUnsignedByte(),
                        is.readUnsignedByte(),
                        is.readUnsignedByte());
            }

            int time2 = 0;
            // Group count is a signed short; a negative value simply skips the loop.
            int groupCount = (short) is
                    .readShort();
            for (int i = 0; i < groupCount; i++)
            {
                int cellCount = is
                        .readByte();
                Group group;

                Collector leftCells = new Collector();
                Collector rightCells = new Collector();
                for (int j = 0; j < cellCount; j++)
                {
                    // Each cell takes two shorts and a byte for its constructor, then a mirror
                    // byte and a type byte, seven bytes in all.
                    Cell cell = new Cell(
                            is.readShort(),
                            is.readShort(),
                            is.readByte());
                    cell.mirror = is
                            .readByte();
                    cell.type = is
                            .readByte();
                    // Type 0 cells are drawn by paintBottomEff; any other type goes to rightCells
                    // for paintTopEff.
                    if (cell.type == 0)
                    {
                        leftCells
                                .addElement(cell);
                    } else
                    {
                        rightCells
                                .addElement(cell);
                    }

                    // Running maximum: cells giving 2, 5 and 3 leave time2 at 5.
                    if (time2 < Tools.frameCount(cell.dy))
                    {
                        time2 = Tools.frameCount(cell.dy);
                    }
                }
                group = new Group(
                        leftCells,
                        rightCells);
                account.addElement(group);
            }
            // With zero rectangles this index throws, the catch swallows it and done stays false.
            frameWidth = isTempUser[0].width;
            connected = (short) time2;

            // Playlist length is an unsigned byte, so up to 255 entries.
            short num_frame = (short) is
                    .readUnsignedByte();
            label = new byte[num_frame];

            for (int i = 0; i < num_frame; i++)
            {
                label[i] = (byte) is
                        .readShort();
            }

            // One byte between the playlist and the count lists is skipped.
            is.readByte();

            // This local byte shadows the count2 field, so the deadline is untouched.
            byte count2 = is.readByte();

            // A negative length byte makes the allocation throw, ending the parse with done still
            // false.
            count[0] = new byte[count2];
            for (int i = 0; i < count2; i++)
            {
                count[0][i] = is.readByte();
            }

            count2 = is.readByte();
            count[1] = new byte[count2];
            for (int i = 0; i < count2; i++)
            {
                count[1][i] = is.readByte();
            }
            count2 = is.readByte();
            count[3] = new byte[count2];
            for (int i = 0; i < count2; i++)
            {
                count[3][i] = is.readByte();
            }

            // done is set before the trailer is read, so a stream that ends here still leaves the
            // effect playable.
            done = true;

            try
            {
                // Provisional values, e.g. a 10-byte list gives 3; the inner catch ignores a
                // missing slot.
                buffer[0] = (byte) (count[0].length - 7);
                buffer[1] = (byte) (count[1].length - 7);
                buffer[2] = (byte) (count[3].length - 7);
                buffer[3] = (byte) (count[3].length - 7);
            } catch (Exception e)
            {
            }

            // If the stream ends during these reads, the outer catch keeps whatever provisional
            // values have not yet been overwritten.
            buffer[0] = is.readByte();
            buffer[1] = is.readByte();
            buffer[2] = is.readByte();
            buffer[3] = buffer[2];

        } catch (Exception e)
        {
            // The stream is closed here and again in finally; each close is wrapped so that its
            // failure is ignored.
            try
            {
                is.close();
                is = null;
            } catch (Exception ex)
            {
            }
        } finally
        {
            try
            {
                is.close();
                is = null;
            } catch (Exception ex)
            {
            }
        }

    }

    /**
     * The time argument both sets the deadline and picks the mode: -1 gives mode 3, 0 gives mode
     * 1, and any other value gives mode 2.
     */
    public SkillEffect(short disandata, long time,
            int offset)
    {
        new Collector();
        count = new byte[4][];
        new Collector();
        enabled = 0;
        animType = 0;
        buffer = new byte[4];
        new Collector();

        enabled = disandata;
        count2 = time;
        this.offset = offset;
        // Loading happens before the mode is set; a failed load leaves done false and isReady
        // retries later.
        loadEffData();

        if (time == -1L) animType = 3;
        else if (time == 0L) animType = 1;
        else animType = 2;

    }

    /**
     * 特效是否可播放,未加载时尝试加载数据
     * 
     * @return 数据是否已加载
     */
    private boolean isReady()
    {
        if (done) return true;
        else
        {
            // Returns false even when this load succeeds, so drawing starts on the following call.
            loadEffData();
            return false;

        }
    }

    public final void paintBottomEff(
            GameGraphics g, int x, int y)
    {
        try
        {
            if (!isReady()) return;

            // No drawing during the pause between loops.
            if (dirty) return;

            // Guards against a playlist value naming a group that does not exist.
            if (currentIndex >= account
                    .size()) return;

            Collector vecCells = ((Group) account
                    .elementAt(currentIndex)).leftCells;
            for (int i = 0; i < vecCells
                    .size(); i++)
            {
                Cell cell = (Cell) vecCells
                        .elementAt(i);
                Swatch rect = isTempUser[cell.frame];
                EffImage image;
                // The image is looked up per cell; a missing image skips that cell rather than
                // aborting the group.
                if ((image = EffectStore
                        .getImage(enabled)) == null
                        || image.image == null) continue;

                short dx = cell.dx;
                int rw = (int) rect.width;
                int rh = (int) rect.height;
                short rx = rect.x;
                short ry = rect.y;

                // Source rectangle is clamped to the image: with width 100, rx 90 and rw 20, rw
                // becomes 10; rx 120 is reset to 0.
                if (rx > image.image.getWidth())
                    rx = 0;
                if (ry > image.image.getHeight())
                    ry = 0;

                if (rx + rw > image.image
                        .getWidth())
                {
                    rw = image.image.getWidth()
                            - rx;

                }
                if (ry + rh > image.image
                        .getHeight())
                {
                    rh = image.image.getHeight()
                            - ry;
                }

                // Cells with mirror 1 pass transform 2, others 0; the destination is the cell
                // offset added to the given point, with anchor 0.
                g.drawRegion(
                        image.image,
                        rx,
                        ry,
                        rw,
                        rh,
                        cell.mirror == 1 ? 2
                                : 0, dx + x,
                        y + cell.dy, 0);

            }
        } catch (Exception e)
        {
            // Any error is logged with the effect id and the frame is skipped.
            e.printStackTrace();
            System.err.println("Err "
                    + "DataSkillEff"
                    + "  " + "paintBottomEff"
                    + ":" + enabled);

        }
    }

    public final void paintTopEff(
            GameGraphics g, int x, int y)
    {
        try
        {
            if (!isReady()) return;

            if (dirty) return;

            if (currentIndex >= account
                    .size()) return;

            // Same drawing as paintBottomEff, but for cells whose type is not 0.
            Collector vecCells = ((Group) account
                    .elementAt(currentIndex)).rightCells;
            for (int i = 0; i < vecCells
                    .size(); i++)
            {
                Cell cell = (Cell) vecCells
                        .elementAt(i);
                Swatch rect = isTempUser[cell.frame];
                EffImage image;
                if ((image = EffectStore
                        .getImage(enabled)) == null
                        || image.image == null) continue;

                short dx = cell.dx;
                int rw = (int) rect.width;
                int rh = (int) rect.height;
                short rx = rect.x;
                short ry = rect.y;

                // Same clamping as in paintBottomEff.
                if (rx > image.image.getWidth())
                    rx = 0;
                if (ry > image.image.getHeight())
                    ry = 0;

                if (rx + rw > image.image
                        .getWidth())
                {
                    rw = image.image.getWidth()
                            - rx;

                }
                if (ry + rh > image.image
                        .getHeight())
                {
                    rh = image.image.getHeight()
                            - ry;
                }

                g.drawRegion(
                        image.image,
                        rx,
                        ry,
                        rw,
                        rh,
                        cell.mirror == 1 ? 2
                                : 0, dx + x,
                        y + cell.dy, 0);

            }
        } catch (Exception e)
        {
            e.printStackTrace();
            System.err.println("Err "
                    + "DataSkillEff"
                    + "  " + "paintBottomEff"
                    + ":" + enabled);

        }
    }

    /**
     * 计时器
     * 
     * @param enabled
     *            开启还是关闭
     */
    private void setTimer(boolean enabled)
    {
        // Pausing only happens with a positive interval; for example, offset 500 sets until to now
        // plus 500 ms.
        if (offset > 0)
        {
            this.dirty = enabled;
            if (dirty)
                until = System
                        .currentTimeMillis()
                        + offset;
        } else dirty = false;
    }

    /**
     * 推进效果的播放帧
     */
    public final void tick()
    {
        // Nothing advances until parse has produced at least one group.
        if (account.size() > 0)
        {
            try
            {

                if (!dirty)
                {
                    switch (animType)
                    {
                        case 0:
                            // With a 4-entry playlist, retryCount 3 becomes 4, wraps to 0 and
                            // limit4 is raised; modes 0 and 1 behave the same.
                            retryCount++;
                            if (retryCount >= label.length)
                            {
                                limit4 = true;
                                retryCount = 0;
                            }
                            currentIndex = label[retryCount];

                            break;
                        case 1:

                            retryCount++;
                            if (retryCount >= label.length)
                            {
                                retryCount = 0;
                                limit4 = true;
                            }
                            currentIndex = label[retryCount];

                            break;
                        case 2:
                            // Mode 2 loops until the deadline; on each wrap it starts a pause if
                            // offset is positive.
                            retryCount++;
                            // In mode 2, the deadline is checked only when the index reaches the
                            // last playlist slot. Once count2 has passed, limit4 is
                            // raised.
                            if (retryCount == (byte) (label.length - 1))
                            {
                                if (count2
                                        - System
                                                .currentTimeMillis() < 0)
                                    limit4 = true;
                            }

                            if (retryCount >= label.length)
                            {
                                retryCount = 0;
                                setTimer(true);
                            }
                            currentIndex = label[retryCount];

                            break;
                        case 3:

                            // Mode 3 loops forever with pauses and never raises limit4.
                            retryCount++;
                            if (retryCount >= label.length)
                            {
                                retryCount = 0;
                                setTimer(true);
                            }
                            currentIndex = label[retryCount];

                            break;
                    }

                } else
                {
                    // While paused, return until the interval has elapsed.
                    if (until
                            - System
                                    .currentTimeMillis() >= 0) return;
                    // The tick that ends the pause does not advance the frame; the next tick does.
                    setTimer(false);
                }
            } catch (Exception e)
            {
            }
        }

    }
}
