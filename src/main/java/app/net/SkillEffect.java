package app.net;

import app.config.ImageCache;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

/**
 * A skill effect: its data comes from /effdata/<id> or, when none ships, from the server; it plays
 * its frames in the frame order, below and above the characters.
 */
public final class SkillEffect extends Effect {
	// Where the effect plays, and the pause between its runs
	public int x;
	public int y;

	public Vector frames = new Vector();
	public ImageModule[] modules;
	public byte[][] sequences;
	public byte[] frameOrder;
	private byte frameIndex;
	private byte step;
	private boolean loaded;
	public short id;
	private byte playMode;
	public byte[] params;
	public long endTime;
	private long resumeTime;
	public int pauseDelay;
	public boolean finished;
	private boolean paused;
	public int width;
	public int height;

	public SkillEffect() {
		this.sequences = new byte[4][];
		this.id = 0;
		this.playMode = 0;
		this.params = new byte[4];
	}

	// Takes the effect from the shared cache, or reads it from the bundled resources when it is not cached yet.
	private void loadData() {
		try {
			EffectData effectData;
			// The cache key is the decimal text of id. A cached entry that is not yet loaded
			// is left alone, and ensureLoaded retries on the next paint.
			if ((effectData = (EffectData) ResourceManager.cache.get("" + id)) == null) {
				DataInputStream dataInputStream;
				if ((dataInputStream = Resources.openStream("/effdata/" + id)) != null) {
					// The stream length is cast to short, so the whole resource is read into one
					// array in a single call.
					byte[] b = new byte[(short) dataInputStream.available()];
					try {
						dataInputStream.read(b, 0, b.length);
					} finally {
						dataInputStream.close();
					}
					load(b);
					return;
				}
				ResourceManager.requestEffectData(id);
				return;
			}
			if (effectData == null || !effectData.loaded) {
				return;
			}
			this.frames = effectData.frames;
			this.modules = effectData.modules;
			this.width = effectData.width;
			this.height = effectData.height;
			this.frameOrder = effectData.frameOrder;
			this.params = effectData.params;
			this.sequences = effectData.sequences;
			this.loaded = effectData.loaded;
			return;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any read or parse error falls back to requesting the data, the same as when no
			// bundled resource exists.
			ResourceManager.requestEffectData(id);
			return;
		}
	}

	/**
	 * Parses the effect layout. Every error is swallowed; loaded only becomes true once the three
	 * sequences have been read.
	 */
	public final void load(byte[] b) {
		if (b != null) {
			DataInputStream dataInputStream = null;
			try {
				this.frames.removeAllElements();
				this.modules = null;
				dataInputStream = new DataInputStream(new ByteArrayInputStream(b));
				short readByte = (short) dataInputStream.readByte();
				this.modules = new ImageModule[readByte];

				for (int i = 0; i < readByte; ++i) {
					// Each module record starts with a byte that is skipped, followed by four
					// unsigned values.
					dataInputStream.readUnsignedByte();
					this.modules[i] = new ImageModule(dataInputStream.readUnsignedByte(),
							dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(),
							dataInputStream.readUnsignedByte());
				}

				int maxFrames = 0;
				int animCount = dataInputStream.readShort();

				for (int k = 0; k < animCount; ++k) {
					int frameCount = dataInputStream.readByte();
					Vector list = new Vector();
					Vector list1 = new Vector();
					for (int a = 0; a < frameCount; ++a) {
						Sprite sprite = new Sprite(dataInputStream.readShort(),
								dataInputStream.readShort(), dataInputStream.readByte());
						sprite.flip = dataInputStream.readByte();
						sprite.layer = dataInputStream.readByte();

						// A layer of 0 sends the sprite to the bottom layer and any other value to
						// the top layer, drawn by paintBottomEff and paintTopEff.
						if(sprite.layer == 0){
							list.addElement(sprite);
						}else{
							list1.addElement(sprite);
						}

						if (maxFrames < Resources.abs(sprite.y)) {
							maxFrames = Resources.abs(sprite.y);
						}
					}
					this.frames.addElement(new Frame(list, list1));
				}

				this.width = modules[0].width;
				// height keeps the largest distance of any sprite's y across all animations.
				this.height = (short) maxFrames;
				short totalAIDelay = (short) dataInputStream.readUnsignedByte();
				this.frameOrder = new byte[totalAIDelay];

				int aiDelay = 0;
				while (aiDelay < totalAIDelay) {
					// Each sequence entry is stored as a short, but only its low byte is kept as
					// the animation index.
					this.frameOrder[aiDelay] = (byte) dataInputStream.readShort();
					aiDelay++;
				}

				dataInputStream.readByte();

				int soundCount = dataInputStream.readByte();
				sequences[0] = new byte[soundCount];

				int soundID = 0;
				while (soundID < soundCount) {
					sequences[0][soundID] = dataInputStream.readByte();
					soundID++;
				}

				int eventCount = dataInputStream.readByte();
				sequences[1] = new byte[eventCount];

				int eventID = 0;
				while (eventID < eventCount) {
					sequences[1][eventID] = dataInputStream.readByte();
					++eventID;
				}

				int eWheelCount = dataInputStream.readByte();
				// Only slots 0, 1 and 3 of sequences are filled; slot 2 stays null.
				sequences[3] = new byte[eWheelCount];

				int eWheelID = 0;
				while (eWheelID < eWheelCount) {
					sequences[3][eWheelID] = dataInputStream.readByte();
					eWheelID++;
				}
				this.loaded = true;

				try{
					this.params[0] = (byte) (sequences[0].length - 7);
					this.params[1] = (byte) (sequences[1].length - 7);
					this.params[2] = (byte) (sequences[3].length - 7);
					this.params[3] = (byte) (sequences[3].length - 7);
				}catch(Exception ex){
				}

				// The stored params come from the stream, and params[3] always mirrors
				// params[2].
				this.params[0] = dataInputStream.readByte();
				this.params[1] = dataInputStream.readByte();
				this.params[2] = dataInputStream.readByte();
				this.params[3] = this.params[2];

				return;
			} catch (Exception ex) {
			} finally {
				try {
					dataInputStream.close();
				} catch (Exception e) {}
			}
		}
	}

	/**
	 * endTime selects the play mode. pauseDelay is the pause in milliseconds between loops; 0 or less means
	 * no pause.
	 */
	public SkillEffect(short id, long endTime, int pauseDelay) {
		this.sequences = new byte[4][];
		this.id = 0;
		this.playMode = 0;
		this.params = new byte[4];

		this.id = id;
		this.endTime = endTime;
		this.pauseDelay = pauseDelay;
		loadData();
		// -1: endless, 0: play once, otherwise play until the given time
		if (endTime == -1L) {
			this.playMode = 3;
		} else if (endTime == 0L) {
			this.playMode = 1;
		} else {
			this.playMode = 2;
		}
	}

	/**
	 * Until the data has loaded, every call tries to load it again and reports false, so nothing
	 * is drawn.
	 */
	private boolean ensureLoaded() {
		if (this.loaded) {
			return true;
		}
		loadData();
		return false;
	}

	public final void paintBottomEff(GameGraphics painter, int x, int y) {
		try {
			if(!ensureLoaded()) {
				return;
			}
			if (this.paused) {
				return;
			}
			if (frameIndex >= frames.size()) {
				return;
			}

			// frameIndex is an index into frames, chosen by tick from the frame order.
			Vector list = ((Frame) frames.elementAt(frameIndex)).bottomList;
			int i = 0;
			while (i < list.size()) {
				Sprite sprite = ((Sprite) list.elementAt(i));
				ImageModule data = modules[sprite.moduleIndex];
				ImageCache img;
				if((img = ResourceManager.getSheet(id)) != null && (img.image != null)) {
					short nX = sprite.x;
					int width = data.width;
					int height = data.height;
					short valueOfSx = data.x;
					short sy = data.y;

					// This clips the source rectangle to the sheet. For example, with sheet width
					// 100, x 90 and width 20, the width becomes 10. An origin past the edge resets
					// to 0.
					if(valueOfSx>img.image.getWidth()) {
						valueOfSx = 0;
					}
					if(sy>img.image.getHeight()) {
						sy = 0;
					}
					if(valueOfSx+width>img.image.getWidth()) {
						width = img.image.getWidth()-valueOfSx;
					}
					if(sy+height>img.image.getHeight()) {
						height = img.image.getHeight()-sy;
					}

					painter.drawRegion(img.image,
							valueOfSx, sy,width, height,
							sprite.flip == 1 ? 2 : 0, x + nX, y + sprite.y, 0);
				}
				i++;
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + this.id);
			return;
		}
	}

	public final void paintTopEff(GameGraphics painter, int x, int y) {
		try {
			if(!ensureLoaded()) {
				return;
			}
			if (this.paused) {
				return;
			}
			if (frameIndex >= frames.size()) {
				return;
			}

			Vector list = ((Frame) frames.elementAt(frameIndex)).topList;
			for (int i = 0; i < list.size(); i++) {
				Sprite sprite = (Sprite) list.elementAt(i);
				ImageModule data = modules[sprite.moduleIndex];
				ImageCache img;
				if ((img = ResourceManager.getSheet(id)) != null && (img.image != null)) {
					short nX = sprite.x;
					int width = data.width;
					int height = data.height;
					short valueOfSx = data.x;
					short sy = data.y;

					if (valueOfSx > img.image.getWidth()) {
						valueOfSx = 0;
					}
					if (sy > img.image.getHeight()) {
						sy = 0;
					}
					if (valueOfSx + width > img.image.getWidth()) {
						width = img.image.getWidth() - valueOfSx;
					}
					if (sy + height > img.image.getHeight()) {
						height = img.image.getHeight() - sy;
					}

					painter.drawRegion(img.image, valueOfSx, sy, width, height,
							sprite.flip == 1 ? 2 : 0, x + nX, y + sprite.y, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + this.id);
		}
	}

	/**
	 * A pause starts only when pauseDelay is positive, and it ends at now + pauseDelay.
	 */
	private void setPaused(boolean b) {
		if(this.pauseDelay>0) {
			this.paused = b;
			if(this.paused) {
				this.resumeTime = (System.currentTimeMillis() + this.pauseDelay);
			}
		}else {
			this.paused = false;
		}
	}

	public final void tick() {
		// This does nothing until at least one animation has been parsed.
		if (frames.size() <= 0) {
			return;
		}
		try {
			if (!this.paused) {
				// advance to the next frame of the sequence according to the play mode
				switch (this.playMode) {

				case 0: {
					step++;
					if (step >= frameOrder.length) {
						this.finished = true;
						step = 0;
					}
					this.frameIndex = this.frameOrder[this.step];
					break;
				}
				case 1:{
					step++;
					if(step>=frameOrder.length) {
						step = 0;
						this.finished = true;
					}
					this.frameIndex = this.frameOrder[this.step];
					break;
				}
				case 2: {
					step++;
					// In timed mode, finished is set only when the last entry of the order is reached
					// after endTime has passed.
					if ((this.step==(byte) (frameOrder.length-1)
							&& ((endTime-System.currentTimeMillis())<0))) {
						this.finished = true;
					}
					if(step>=frameOrder.length) {
						this.step = 0;
						// In looping modes, wrapping the sequence starts the pause between runs.
						setPaused(true);
					}
					this.frameIndex = this.frameOrder[step];
					break;
				}
				case 3: {
					step++;
					if (step >= frameOrder.length) {
						this.step = 0;
						setPaused(true);
					}
					this.frameIndex = this.frameOrder[step];
					break;
				}
			}

		}else {
			// pause between two runs
			if((this.resumeTime-System.currentTimeMillis())<0) {
				setPaused(false);
			}
		}
		} catch (Exception e) {
		}
	}

	/** Plays the effect where it stands: it steps each frame, and is dropped once it has played. */
	public final void update() {
		tick();
		if (finished && playMode != 3 && !paused)
			Effect.skillEffects.removeElement(this);
	}

	public final void paint(GameGraphics g) {
		paintBottomEff(g, x, y);
		paintTopEff(g, x, y);
	}
}
