/*
 * Holds mutable public state for other code to fill in; the constructor sets only account, count
 * and offset, so every other field keeps its Java default of null, zero or false.
 */
package app.state2;

import java.util.Vector;

import app.config.Collector;
import app.net.ImageModule;

public final class BlockTable
{
    public byte[] label;
    public byte[] count2;
    public byte[][] count;
    public int buffer;
    public int enabled;
    public boolean offset;
    public ImageModule[] isTempUser;
    public Collector account;

    public BlockTable()
    {
        account = new Collector();
        new Collector();
        // Only the outer array is allocated, so each of the four rows stays null until it is
        // assigned.
        count = new byte[4][];
        offset = false;
    }

    /** What the skill effects (SkillEffectData) keep of a parsed effect. */
    public Vector groups;
    public Entry[] entries;
    public int baseWidth;
    public int bestIndex;
    public byte[] payload;
    public byte[] header;
    public byte[][] blobs;
    public boolean ready;
}
