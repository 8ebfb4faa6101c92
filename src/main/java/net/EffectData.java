package net;

import app.config.Collector;
import app.net.ImageModule;

/** The parsed data of a skill effect, kept once loaded. */
public final class EffectData {

	public Collector frames = new Collector();
	public ImageModule[] modules;
	public byte[][] sequences;
	public byte[] label;
	public int offset;
	public int count2;
	public byte[] buffer;
	public boolean loaded;

	/**
	 * The four slots of sequences start null until assigned.
	 */
	public EffectData() {
		sequences = new byte[4][];
		loaded = false;
	}
}
