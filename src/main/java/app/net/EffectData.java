package app.net;

/** The parsed data of a skill effect, kept in the effect cache once loaded. */
public class EffectData {

	public SpriteList account;

	public Tint[] isTempUser;

	public int currentIndex;

	public int bestIndex;

	public byte[] label;

	public byte[] buffer;

	public byte[][] count;

	public boolean loaded;
}
