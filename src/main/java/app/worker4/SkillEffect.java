/*
 * Holds one skill effect's animation data and draws its current frame in two passes. The
 * constructor that takes an id calls load, which copies ready data from EffectCache, parses a
 * resource stream with parse, or asks the cache to fetch the data; painting calls load again until
 * the data is active. update moves retryCount through the label sequence to pick bestIndex, the
 * frame that paintTop and paintBottom draw, and sets closed when the effect ends. In the looping
 * modes, update pauses for offset milliseconds after each pass.
 */
package app.worker4;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.config.Collector;

public final class SkillEffect
{

    /**
     * List of Layer objects, one per frame, indexed by bestIndex; load replaces the whole list
     * when cached data is used.
     */
    public Collector account = new Collector();
    /**
     * Source regions in the effect image, indexed by each part's spriteIndex.
     */
    public Sprite[] isTempUser;
    /**
     * Four byte arrays; parse fills slots 0, 1 and 3.
     */
    public byte[][] count;
    /**
     * Frame sequence; each entry is an index into account.
     */
    public byte[] label;
    private byte bestIndex;
    private byte retryCount;
    /**
     * True once frame data is loaded; isReady checks it before any painting.
     */
    private boolean active;
    /**
     * Effect id, used as the cache key, the resource name and the image key.
     */
    public short enabled;
    /**
     * Playback mode 0 to 3; the id constructor picks 1, 2 or 3 from count2.
     */
    private byte animType;
    public byte[] buffer;
    /**
     * End time in milliseconds, checked against System.currentTimeMillis in mode 2; the values -1
     * and 0 select other modes instead.
     */
    public long count2;
    /**
     * Time in milliseconds at which the current pause ends.
     */
    private long count3;
    /**
     * Pause length in milliseconds between passes; zero or less turns pausing off.
     */
    public int offset;
    public boolean closed;
    private boolean paused;
    /**
     * Width of the first sprite, set by parse or copied from the cache.
     */
    public int currentIndex;
    /**
     * Largest absolute part y over all frames.
     */
    public int connected;




    public SkillEffect()
    {
        new Collector();
        // No data is loaded here, so isReady will try load with id 0.
        count = new byte[4][];
        new Collector();
        enabled = 0;
        animType = 0;
        buffer = new byte[4];
        new Collector();
    }




    // Uses cached effect data if present, otherwise reads it from resources or asks the cache for it
    private void load()
    {
        try
        {
            EffectData cached;
            // The cache key is the id as text, for example "12" for id 12.
            if((cached = (EffectData)EffectCache.cache.get("" + enabled)) == null)
            {
                DataInputStream in;
                if((in = Util.openStream("/effdata/" + enabled)) != null)
                {
                    byte[] bytes;
                    try
                    {
                        // The buffer is sized from available(), cast to short, so the resource
                        // must fit in 32767 bytes.
                        in.read(bytes = new byte[(short)in.available()], 0, bytes.length);
                    }
                    finally
                    {
                        // The stream is closed in finally, so it is released even if the read
                        // throws; parsing runs only after that.
                        in.close();
                    }
                    parse(bytes);
                }
                else
                    EffectCache.request(enabled);
            } else
            {
                System.currentTimeMillis();
                // Fields are copied only from a loaded entry; otherwise active stays false and the
                // next isReady call tries again.
                if(cached != null && cached.loaded)
                {
                    account = cached.frames;
                    isTempUser = cached.sprites;
                    currentIndex = cached.frameIndex;
                    connected = cached.maxHeight;
                    label = cached.sequence;
                    buffer = cached.params;
                    count = cached.sequences;
                    active = cached.loaded;
                }
            }
        }
        catch(Exception ex)
        {
            // Any failure, including a parse of bad bytes, falls back to asking the cache for the
            // data.
            ex.printStackTrace();
            EffectCache.request(enabled);
        }
    }





    /**
     * Reads, in this order: a sprite count byte with five bytes per sprite (the first skipped); a
     * frame count short with, for each frame, a part count byte and parts of two shorts and a byte
     * followed by flip and layer bytes; an unsigned sequence count with short entries; one skipped
     * byte; three length-prefixed byte arrays; and three parameter bytes. Any exception ends
     * parsing quietly and leaves the fields partly filled.
     */
    public final void parse(byte[] data)
    {
        if(data != null)
        {
            DataInputStream stream = null;
            try
            {
                // Clears earlier frames so that parsing again does not append to them.
                account.removeAllElements();
                isTempUser = null;
                short s = (short)(stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                isTempUser = new Sprite[s];
                for(int idx = 0; idx < s; idx++)
                {
                    Sprite[] sprites = isTempUser;
                    stream.readUnsignedByte();
                    // Each value is an unsigned byte, from 0 to 255.
                    sprites[idx] = new Sprite(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                }

                // Tracks the largest absolute y; parts at y -20 and 15 give 20.
                int i = 0;
                short s2 = stream.readShort();
                for(int frame = 0; frame < s2; frame++)
                {
                    byte partCount = stream.readByte();
                    Collector collector1 = new Collector();
                    Collector collector2 = new Collector();
                    for(int k = 0; k < partCount; k++)
                    {
                        Part part;
                        (part = new Part(stream.readShort(), stream.readShort(), stream.readByte())).flip = stream.readByte();
                        part.layer = stream.readByte();
                        // Parts on layer 0 go in the first collector, and parts on any other layer
                        // go in the second.
                        if(part.layer == 0)
                            collector1.addElement(part);
                        else
                            collector2.addElement(part);
                        if(i < Util.abs(part.y))
                            i = Util.abs(part.y);
                    }

                    account.addElement(new Layer(collector1, collector2));
                }

                // Needs at least one sprite; with none this throws and label stays unset.
                currentIndex = isTempUser[0].frameWidth;
                connected = (short)i;
                short s1 = (short)stream.readUnsignedByte();
                label = new byte[s1];
                for(int l = 0; l < s1; l++)
                    label[l] = (byte)stream.readShort();

                stream.readByte();
                byte len0 = stream.readByte();
                // A negative length byte throws here, and the catch below ends the parse.
                count[0] = new byte[len0];
                for(int j1 = 0; j1 < len0; j1++)
                    count[0][j1] = stream.readByte();

                byte len1 = stream.readByte();
                count[1] = new byte[len1];
                for(int k1 = 0; k1 < len1; k1++)
                    count[1][k1] = stream.readByte();

                byte len3 = stream.readByte();
                count[3] = new byte[len3];
                for(int j2 = 0; j2 < len3; j2++)
                    count[3][j2] = stream.readByte();

                // Set before the trailing reads, so the data counts as loaded even if they fail.
                active = true;
                try
                {
                    // Values derived from the lengths, such as 10 - 7 = 3, are kept only if the
                    // stream ends before the reads that follow.
                    buffer[0] = (byte)(count[0].length - 7);
                    buffer[1] = (byte)(count[1].length - 7);
                    buffer[2] = (byte)(count[3].length - 7);
                    buffer[3] = (byte)(count[3].length - 7);
                }
                catch(Exception ignored) { }
                buffer[0] = stream.readByte();
                buffer[1] = stream.readByte();
                buffer[2] = stream.readByte();
                // Slot 3 repeats slot 2.
                buffer[3] = buffer[2];
            }
            catch(Exception e) { }
            finally
            {
                try
                {
                    stream.close();
                }
                catch(Exception closeError) { }
            }
        }
    }





    /**
     * Stores the id, end time and pause length, and loads at once; an end time of -1 loops with
     * pauses without ever closing, 0 plays one pass, and any other value loops until that time has
     * passed.
     */
    public SkillEffect(short s, long l, int i)
    {
        new Collector();
        count = new byte[4][];
        new Collector();
        enabled = 0;
        animType = 0;
        buffer = new byte[4];
        new Collector();
        enabled = s;
        count2 = l;
        offset = i;
        // load does not read animType, so setting the mode after loading is fine.
        load();
        if(l == -1L)
            animType = 3;
        else
        if(l == 0L)
            animType = 1;
        else
            animType = 2;
    }




    /**
     * Returns false and tries loading again while the data is missing, so the painter skips this
     * call and retries on the next one.
     */
    private boolean isReady()
    {
        if(active)
            return true;
        else
            load();
        return false;
    }





    /**
     * Draws the front list of parts of the current frame, offset by (i, j).
     */
    public final void paintTop(Painter g, int i, int j)
    {
        try
        {
            if(!isReady())
                return;
            if(paused)
                return;
            // Guards against a frame index past the loaded frames, for example when account is
            // still empty.
            if(bestIndex >= account.size())
                return;
            Collector parts = ((Layer)account.elementAt(bestIndex)).front;
            for(int k = 0; k < parts.size(); k++)
            {
                Part part = (Part)parts.elementAt(k);
                Sprite sprite = isTempUser[part.spriteIndex];
                Bitmap bitmap;
                if((bitmap = EffectCache.getImage(enabled)) != null && bitmap.image != null)
                {
                    short s = part.x;
                    int j1 = sprite.frameWidth;
                    int l = sprite.frameHeight;
                    short s2 = sprite.frameX;
                    short s3 = sprite.frameY;
                    // Clamps the source rectangle to the image; with width 100, frameX 90 and
                    // frameWidth 20, the width is cut to 10, and a frameX past 100 is reset to 0.
                    if(s2 > bitmap.image.getWidth())
                        s2 = 0;
                    if(s3 > bitmap.image.getHeight())
                        s3 = 0;
                    if(s2 + j1 > bitmap.image.getWidth())
                        j1 = bitmap.image.getWidth() - s2;
                    if(s3 + l > bitmap.image.getHeight())
                        l = bitmap.image.getHeight() - s3;
                    // A flip of 1 passes transform 2; any other value passes 0.
                    g.drawRegion(bitmap.image, s2, s3, j1, l, part.flip == 1 ? 2 : 0, i + s, j + part.y, 0);
                }
            }

            return;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // Reached only after an exception, because a normal run returns inside try.
        System.err.println("Err DataSkillEff  paintBottomEff:" + enabled);
    }













    /**
     * Same as paintTop, but draws the back list of parts.
     */
    public final void paintBottom(Painter g, int i, int j)
    {
        try
        {
            if(!isReady())
                return;
            if(paused)
                return;
            if(bestIndex >= account.size())
                return;
            Collector parts = ((Layer)account.elementAt(bestIndex)).back;
            for(int k = 0; k < parts.size(); k++)
            {
                Part part = (Part)parts.elementAt(k);
                Sprite sprite = isTempUser[part.spriteIndex];
                Bitmap bitmap;
                if((bitmap = EffectCache.getImage(enabled)) != null && bitmap.image != null)
                {
                    short s = part.x;
                    int j1 = sprite.frameWidth;
                    int l = sprite.frameHeight;
                    short s2 = sprite.frameX;
                    short s3 = sprite.frameY;
                    if(s2 > bitmap.image.getWidth())
                        s2 = 0;
                    if(s3 > bitmap.image.getHeight())
                        s3 = 0;
                    if(s2 + j1 > bitmap.image.getWidth())
                        j1 = bitmap.image.getWidth() - s2;
                    if(s3 + l > bitmap.image.getHeight())
                        l = bitmap.image.getHeight() - s3;
                    g.drawRegion(bitmap.image, s2, s3, j1, l, part.flip == 1 ? 2 : 0, i + s, j + part.y, 0);
                }
            }

            return;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        System.err.println("Err DataSkillEff  paintBottomEff:" + enabled);
    }





    private void setPaused(boolean z)
    {
        // Pausing works only with a positive offset; with offset 500 at time T, the pause ends at
        // T + 500.
        if(offset > 0)
        {
            paused = z;
            if(paused)
                count3 = System.currentTimeMillis() + (long)offset;
        } else
        {
            // With no offset, pausing is turned off, so a loop restarts at once.
            paused = false;
        }
    }





    // Advances to the next frame of the sequence, or waits until the pause is over
    public final void update()
    {
        // Does nothing until frames exist.
        if(account.size() > 0)
            try
            {
                if(!paused)
                {
                    switch(animType)
                    {
                    case 0:
                        retryCount++;
                        // Modes 0 and 1 close after one full pass and go back to index 0.
                        if(retryCount >= label.length)
                        {
                            closed = true;
                            retryCount = 0;
                        }
                        bestIndex = label[retryCount];
                        break;

                    case 1:
                        retryCount++;
                        if(retryCount >= label.length)
                        {
                            retryCount = 0;
                            closed = true;
                        }
                        bestIndex = label[retryCount];
                        break;

                    case 2:
                        retryCount++;
                        // Mode 2 closes at the last sequence entry once count2 has passed; with 5
                        // entries, that is at position 4.
                        if(retryCount == (byte)(label.length - 1) && count2 - (System.currentTimeMillis()) < 0L)
                            closed = true;
                        if(retryCount >= label.length)
                        {
                            retryCount = 0;
                            // A pass has ended, so mode 2 restarts from 0 after a pause, if
                            // pausing is on.
                            setPaused(true);
                        }
                        bestIndex = label[retryCount];
                        break;

                    case 3:
                        retryCount++;
                        if(retryCount >= label.length)
                        {
                            retryCount = 0;
                            setPaused(true);
                        }
                        bestIndex = label[retryCount];
                        break;
                    }
                } else
                {
                    // Waits while the current time is before count3; unpausing does not advance,
                    // so the frame moves on at the next call.
                    if(count3 - (System.currentTimeMillis()) >= 0L)
                        return;
                    setPaused(false);
                }
            }
            catch(Exception e)
            {
                // An exception, such as label still being null, ends the call quietly.
                return;
            }
    }
}
