package app.net;

import app.config.ImageCache;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class worker2 extends ClassBase {
	// Where the effect plays, and the pause between its runs
	public int x;
	public int y;

	public SpriteList account = new SpriteList();
	public Tint[] isTempUser;
	public byte[][] count;
	public byte[] label;
	private byte level;
	private byte kind;
	private boolean locked;
	public short dataKey;
	private byte state;
	public byte[] buffer;
	public long startTime;
	private long timeout;
	public int offset;
	public boolean connected;
	private boolean running;
	public int currentIndex;
	public int bestIndex;

	public worker2() {
		new SpriteList();
		this.count = new byte[4][];
		new SpriteList();
		this.dataKey = 0;
		this.state = 0;
		this.buffer = new byte[4];
		new SpriteList();
	}

	// Takes the effect from the shared cache, or reads it from the bundled resources when it is not cached yet.
	private void loadEffectData() {
		try {
			EffectData effectData;
			// The cache key is the decimal text of dataKey. A cached entry that is not yet loaded
			// is left alone, and checkRunning retries on the next paint.
			if ((effectData = (EffectData) ResourceManager.cache.get("" + dataKey)) == null) {
				DataInputStream dataInputStream;
				if ((dataInputStream = Resources.openStream("/effdata/" + dataKey)) != null) {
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
				ResourceManager.requestEffectData(dataKey);
				return;
			}
			System.currentTimeMillis();
			if (effectData == null || !effectData.loaded) {
				return;
			}
			this.account = effectData.account;
			this.isTempUser = effectData.isTempUser;
			this.currentIndex = effectData.currentIndex;
			this.bestIndex = effectData.bestIndex;
			this.label = effectData.label;
			this.buffer = effectData.buffer;
			this.count = effectData.count;
			this.locked = effectData.loaded;
			return;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any read or parse error falls back to requesting the data, the same as when no
			// bundled resource exists.
			ResourceManager.requestEffectData(dataKey);
			return;
		}
	}

	/**
	 * Parses the effect layout. Every error is swallowed; locked only becomes true once the three
	 * count tables have been read.
	 */
	public final void load(byte[] b) {
		if (b != null) {
			DataInputStream dataInputStream = null;
			try {
				this.account.removeAllElements();
				this.isTempUser = null;
				dataInputStream = new DataInputStream(new ByteArrayInputStream(b));
				short readByte = (short) dataInputStream.readByte();
				this.isTempUser = new Tint[readByte];

				for (int i = 0; i < readByte; ++i) {
					// Each Tint record starts with a byte that is skipped, followed by four
					// unsigned values.
					dataInputStream.readUnsignedByte();
					this.isTempUser[i] = new Tint(dataInputStream.readUnsignedByte(),
							dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(),
							dataInputStream.readUnsignedByte());
				}

				int maxFrames = 0;
				int animCount = dataInputStream.readShort();

				for (int k = 0; k < animCount; ++k) {
					int frameCount = dataInputStream.readByte();
					SpriteList list = new SpriteList();
					SpriteList list1 = new SpriteList();
					for (int a = 0; a < frameCount; ++a) {
						Sprite sprite = new Sprite(dataInputStream.readShort(),
								dataInputStream.readShort(), dataInputStream.readByte());
						sprite.flagMode = dataInputStream.readByte();
						sprite.flag = dataInputStream.readByte();

						// A flag of 0 sends the sprite to the bottom layer and any other value to
						// the top layer, drawn by paintBottomEff and paintTopEff.
						if(sprite.flag == 0){
							list.addElement(sprite);
						}else{
							list1.addElement(sprite);
						}

						if (maxFrames < Resources.frameSpan(sprite.yy)) {
							maxFrames = Resources.frameSpan(sprite.yy);
						}
					}
					this.account.addElement(new Frame(list, list1));
				}

				this.currentIndex = isTempUser[0].w;
				// bestIndex keeps the largest frameSpan of any sprite's yy across all animations.
				this.bestIndex = (short) maxFrames;
				short totalAIDelay = (short) dataInputStream.readUnsignedByte();
				this.label = new byte[totalAIDelay];

				int aiDelay = 0;
				while (aiDelay < totalAIDelay) {
					// Each sequence entry is stored as a short, but only its low byte is kept as
					// the animation index.
					this.label[aiDelay] = (byte) dataInputStream.readShort();
					aiDelay++;
				}

				dataInputStream.readByte();

				int soundCount = dataInputStream.readByte();
				count[0] = new byte[soundCount];

				int soundID = 0;
				while (soundID < soundCount) {
					count[0][soundID] = dataInputStream.readByte();
					soundID++;
				}

				int eventCount = dataInputStream.readByte();
				count[1] = new byte[eventCount];

				int eventID = 0;
				while (eventID < eventCount) {
					count[1][eventID] = dataInputStream.readByte();
					++eventID;
				}

				int eWheelCount = dataInputStream.readByte();
				// Only slots 0, 1 and 3 of count are filled; slot 2 stays null.
				count[3] = new byte[eWheelCount];

				int eWheelID = 0;
				while (eWheelID < eWheelCount) {
					count[3][eWheelID] = dataInputStream.readByte();
					eWheelID++;
				}
				this.locked = true;

				try{
					this.buffer[0] = (byte) (count[0].length - 7);
					this.buffer[1] = (byte) (count[1].length - 7);
					this.buffer[2] = (byte) (count[3].length - 7);
					this.buffer[3] = (byte) (count[3].length - 7);
				}catch(Exception ex){
				}

				// The stored buffer values come from the stream, and buffer[3] always mirrors
				// buffer[2].
				this.buffer[0] = dataInputStream.readByte();
				this.buffer[1] = dataInputStream.readByte();
				this.buffer[2] = dataInputStream.readByte();
				this.buffer[3] = this.buffer[2];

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
	 * d selects the play mode. offset is the pause in milliseconds between loops; 0 or less means
	 * no pause.
	 */
	public worker2(short w, long d, int offset) {
		new SpriteList();
		this.count = new byte[4][];
		new SpriteList();
		this.dataKey = 0;
		this.state = 0;
		this.buffer = new byte[4];
		new SpriteList();

		this.dataKey = w;
		this.startTime = d;
		this.offset = offset;
		loadEffectData();
		// -1: endless, 0: play once, otherwise play until the given time
		if (d == -1L) {
			this.state = 3;
		} else if (d == 0L) {
			this.state = 1;
		} else {
			this.state = 2;
		}
	}

	/**
	 * Until the data has loaded, every call tries to load it again and reports false, so nothing
	 * is drawn.
	 */
	private boolean checkRunning() {
		if (this.locked) {
			return true;
		}
		loadEffectData();
		return false;
	}

	public final void paintBottomEff(GameGraphics painter, int x, int y) {
		try {
			if(!checkRunning()) {
				return;
			}
			if (this.running) {
				return;
			}
			if (level >= account.size()) {
				return;
			}

			// level is an index into account, chosen by tick from the label sequence.
			SpriteList list = ((Frame) account.elementAt(level)).list;
			int i = 0;
			while (i < list.size()) {
				Sprite sprite = ((Sprite) list.elementAt(i));
				Tint data = isTempUser[sprite.index];
				ImageCache img;
				if((img = ResourceManager.getSheet(dataKey)) != null && (img.image != null)) {
					short nX = sprite.sx;
					int width = data.w;
					int height = data.h;
					short valueOfSx = data.sx2;
					short sy = data.sy;

					// This clips the source rectangle to the sheet. For example, with sheet width
					// 100, sx2 90 and w 20, the width becomes 10. An origin past the edge resets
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
							sprite.flagMode == 1 ? 2 : 0, x + nX, y + sprite.yy, 0);
				}
				i++;
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + this.dataKey);
			return;
		}
	}

	public final void paintTopEff(GameGraphics painter, int x, int y) {
		try {
			if(!checkRunning()) {
				return;
			}
			if (this.running) {
				return;
			}
			if (level >= account.size()) {
				return;
			}

			SpriteList list = ((Frame) account.elementAt(level)).topList;
			for (int i = 0; i < list.size(); i++) {
				Sprite sprite = (Sprite) list.elementAt(i);
				Tint data = isTempUser[sprite.index];
				ImageCache img;
				if ((img = ResourceManager.getSheet(dataKey)) != null && (img.image != null)) {
					short nX = sprite.sx;
					int width = data.w;
					int height = data.h;
					short valueOfSx = data.sx2;
					short sy = data.sy;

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
							sprite.flagMode == 1 ? 2 : 0, x + nX, y + sprite.yy, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + this.dataKey);
		}
	}

	/**
	 * A pause starts only when offset is positive, and it ends at now + offset.
	 */
	private void setRunning(boolean b) {
		if(this.offset>0) {
			this.running = b;
			if(this.running) {
				this.timeout = (System.currentTimeMillis() + this.offset);
			}
		}else {
			this.running = false;
		}
	}

	public final void tick() {
		// This does nothing until at least one animation has been parsed.
		if (account.size() <= 0) {
			return;
		}
		try {
			if (!this.running) {
				// advance to the next frame of the sequence according to the play mode
				switch (this.state) {

				case 0: {
					kind++;
					if (kind >= label.length) {
						this.connected = true;
						kind = 0;
					}
					this.level = this.label[this.kind];
					break;
				}
				case 1:{
					kind++;
					if(kind>=label.length) {
						kind = 0;
						this.connected = true;
					}
					this.level = this.label[this.kind];
					break;
				}
				case 2: {
					kind++;
					// In timed mode, connected is set only when the last sequence entry is reached
					// after startTime has passed.
					if ((this.kind==(byte) (label.length-1)
							&& ((startTime-System.currentTimeMillis())<0))) {
						this.connected = true;
					}
					if(kind>=label.length) {
						this.kind = 0;
						// In looping modes, wrapping the sequence starts the pause between runs.
						setRunning(true);
					}
					this.level = this.label[kind];
					break;
				}
				case 3: {
					kind++;
					if (kind >= label.length) {
						this.kind = 0;
						setRunning(true);
					}
					this.level = this.label[kind];
					break;
				}
			}

		}else {
			// pause between two runs
			if((this.timeout-System.currentTimeMillis())<0) {
				setRunning(false);
			}
		}
		} catch (Exception e) {
		}
	}

	/** Plays the effect where it stands: it steps each frame, and is dropped once it has played. */
	public final void reset() {
		tick();
		if (connected && state != 3 && !running)
			ClassBase.count.removeElement(this);
	}

	public final void hasItem(GameGraphics g) {
		paintBottomEff(g, x, y);
		paintTopEff(g, x, y);
	}
}
