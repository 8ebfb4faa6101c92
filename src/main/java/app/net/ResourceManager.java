package app.net;

import app.config.ImageCache;

import java.util.Hashtable;

import app.search.Session;
import app.search.TaggedStream;

/**
 * The skill effects' data and image sheets. Data that does not ship under /effdata/ is asked of
 * the server once per id; the handler stores the answer here.
 */
public class ResourceManager {

	/** Asks the server for an effect's data (its id); the answer carries the id and the data. */
	public static final byte EFFECT_DATA = -36;

	public static Hashtable cache = new Hashtable();

	private static final Hashtable sheets = new Hashtable();

	public static void requestEffectData(short id) {
		if (cache.containsKey("" + id))
			return;
		cache.put("" + id, new EffectData());
		TaggedStream message = new TaggedStream(EFFECT_DATA);
		try {
			message.output().writeShort(id);
		} catch (java.io.IOException e) {
		}
		Session.getInstance().accept(message);
	}

	/** The server's answer: the effect's data, parsed as the bundled data is. */
	public static void store(short id, byte[] data) {
		SkillEffect parsed = new SkillEffect();
		parsed.load(data);
		EffectData effect = new EffectData();
		effect.frames = parsed.frames;
		effect.modules = parsed.modules;
		effect.width = parsed.width;
		effect.height = parsed.height;
		effect.frameOrder = parsed.frameOrder;
		effect.params = parsed.params;
		effect.sequences = parsed.sequences;
		effect.loaded = parsed.sequences[3] != null;
		cache.put("" + id, effect);
	}

	public static ImageCache getSheet(short id) {
		ImageCache sheet = (ImageCache) sheets.get("" + id);
		if (sheet == null) {
			sheet = new ImageCache();
			sheet.image = GameImages.load("/effimg/" + id + ".png", 64, 64);
			sheets.put("" + id, sheet);
		}
		sheet.lastUsed = System.currentTimeMillis();
		return sheet;
	}
}
