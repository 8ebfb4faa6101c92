package scheduler;

import app.net.ImageModule;
import app.search.SyncVector;

/** The parsed data of a skill effect, kept once loaded. */
public final class EffectData
{

    public EffectData()
    {
    	frames = new SyncVector();
    	// Only the outer array of four exists; each row stays null until assigned.
    	sequences = new byte[4][];
        loaded = false;
    }

    public SyncVector frames;
    public ImageModule[] modules;
    public byte sequences[][];
    public byte label[];
    public int buffer;
    public byte count2[];
    public int enabled;
    public boolean loaded;
}
