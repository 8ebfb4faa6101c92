package app.search;

import app.config.Collector;
import app.net.ImageModule;

/** The parsed data of a skill effect, kept once loaded. */
public final class EffectData {

    public boolean loaded;
    public int buffer;
    public int enabled;
    public ImageModule[] modules;
    public byte[] label;
    public byte count2[];
    public byte[][] sequences;
	public Collector frames = new Collector();
	
	public EffectData() {
        // The outer array has four slots, each null until assigned.
        sequences = new byte[4][];
        loaded = false;
    }

}
