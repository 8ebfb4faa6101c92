package app.net;

import java.util.Vector;

/** The parsed data of a skill effect, kept in the effect cache once loaded. */
public class EffectData {

	public Vector frames;

	public ImageModule[] modules;

	public int width;

	public int height;

	public byte[] frameOrder;

	public byte[] params;

	public byte[][] sequences;

	public boolean loaded;
}
