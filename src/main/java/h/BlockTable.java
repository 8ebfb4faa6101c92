package h;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.config.Collector;

/**
 * A skill effect: its data comes from /effdata/<id> or from the server; it plays its frames in the
 * frame order, below and above the characters.
 */
public final class BlockTable {
	public Collector frames = new Collector();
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

	public BlockTable() {
		sequences = new byte[4][];
		id = 0;
		playMode = 0;
		params = new byte[4];
	}

	// Copies the shared data of an already loaded effect, or reads it from /effdata/
	private void loadData() {
		try {
			EffectTemplate template;
			// A cached template is shared by reference, and its arrays and collector are not
			// copied, so every instance sees the same frame data.
			if ((template = (EffectTemplate) EffectStore.cache.get("" + id)) == null) {
				DataInputStream stream;
				byte[] data;
				if ((stream = Loader.open("/effdata/" + id)) != null) {
					// The read length is cast to short, so data of 32768 bytes or more gives a
					// wrong or negative array size.
					data = new byte[(short) stream.available()];
					try {
						stream.read(data, 0, data.length);
					} finally {
						stream.close();
					}
					parse(data);
				} else {
					// When the file is missing or unreadable, the data is requested, and painting
					// calls loadData again until loaded is true.
					EffectStore.request(id);
				}
			} else {
				System.currentTimeMillis();
				if (template != null && template.loaded) {
					frames = template.frames;
					modules = template.modules;
					width = template.width;
					height = template.height;
					frameOrder = template.frameOrder;
					params = template.params;
					sequences = template.sequences;
					loaded = template.loaded;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			EffectStore.request(id);
		}
	}

	public final void parse(byte[] data) {
		if (data != null) {
			DataInputStream stream = null;
			try {
				short rectCount;
				int maxY;
				short frameCount;
				frames.removeAllElements();
				modules = null;
				// A count byte above 127 reads as negative, so creating the array throws and the
				// whole parse is abandoned.
				rectCount = (short) (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
				modules = new ImageModule[rectCount];
				for (int i = 0; i < rectCount; i++) {
					// The first byte of each rectangle record is skipped.
					stream.readUnsignedByte();
					modules[i] = new ImageModule(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
				}
				maxY = 0;
				frameCount = stream.readShort();
				for (int i = 0; i < frameCount; i++) {
					byte entryCount = stream.readByte();
					Collector bottom = new Collector();
					Collector top = new Collector();
					for (int j = 0; j < entryCount; j++) {
						Entry entry;
						(entry = new Entry(stream.readShort(), stream.readShort(), stream.readByte())).flip = stream.readByte();
						entry.layer = stream.readByte();
						if (entry.layer == 0) {
							bottom.addElement(entry);
						} else {
							top.addElement(entry);
						}
						// height ends up as the largest distance of y over every entry in every
						// frame, cut to a short.
						if (maxY < Loader.abs(entry.y)) {
							maxY = Loader.abs(entry.y);
						}
					}
					frames.addElement(new Frame(bottom, top));
				}
				// Throws when the rectangle count is zero; the outer catch then leaves loaded
				// false, so every paint retries the load.
				width = modules[0].width;
				height = (short) maxY;
				short sequenceLength = (short) stream.readUnsignedByte();
				frameOrder = new byte[sequenceLength];
				for (int i = 0; i < sequenceLength; i++) {
					frameOrder[i] = (byte) stream.readShort();
				}
				stream.readByte();
				byte length = stream.readByte();
				sequences[0] = new byte[length];
				for (int i = 0; i < length; i++) {
					sequences[0][i] = stream.readByte();
				}
				length = stream.readByte();
				sequences[1] = new byte[length];
				for (int i = 0; i < length; i++) {
					sequences[1][i] = stream.readByte();
				}
				length = stream.readByte();
				sequences[3] = new byte[length];
				for (int i = 0; i < length; i++) {
					sequences[3][i] = stream.readByte();
				}
				// loaded is set before the trailing bytes are read, so an effect whose data
				// ends early still counts as loaded and is drawn.
				loaded = true;
				try {
					// These derived values are always overwritten by the three bytes read just
					// below; the try only keeps a missing table from stopping the parse.
					params[0] = (byte) (sequences[0].length - 7);
					params[1] = (byte) (sequences[1].length - 7);
					params[2] = (byte) (sequences[3].length - 7);
					params[3] = (byte) (sequences[3].length - 7);
				} catch (Exception ex) {}
				params[0] = stream.readByte();
				params[1] = stream.readByte();
				params[2] = stream.readByte();
				// Only three values are stored, so the fourth slot repeats the third.
				params[3] = params[2];
			} catch (Exception ex) {
			} finally {
				try {
					stream.close();
				} catch (Exception e) {}
			}
		}
	}

	public BlockTable(short effectId, long endTime, int pauseTime) {
		sequences = new byte[4][];
		id = 0;
		playMode = 0;
		params = new byte[4];
		id = effectId;
		this.endTime = endTime;
		pauseDelay = pauseTime;
		loadData();
		// An end time of -1 loops with pauses, 0 plays once and raises finished, and any other
		// value loops until that time has passed.
		if (endTime == -1L) {
			playMode = 3;
		} else if (endTime == 0L) {
			playMode = 1;
		} else {
			playMode = 2;
		}
	}

	private boolean checkActive() {
		if (loaded) {
			return true;
		}
		loadData();
		return false;
	}

	public final void paintBottomEff(Painter painter, int x, int y) {
		try {
			if (!checkActive()) {
				return;
			}
			if (paused) {
				return;
			}
			if (frameIndex >= frames.size()) {
				return;
			}
			Collector entries = ((Frame) frames.elementAt(frameIndex)).bottomList;
			for (int i = 0; i < entries.size(); i++) {
				Entry entry = (Entry) entries.elementAt(i);
				ImageModule rect = modules[entry.moduleIndex];
				Sheet sheet;
				if ((sheet = EffectStore.getSheet(id)) != null && sheet.image != null) {
					short dx = entry.x;
					int w = rect.width;
					int h = rect.height;
					short s1 = rect.x;
					short s2 = rect.y;
					// Source coordinates past the sheet image fall top to 0, and the width and
					// height are trimmed so the region stays inside the image.
					if (s1 > sheet.image.getWidth()) {
						s1 = 0;
					}
					if (s2 > sheet.image.getHeight()) {
						s2 = 0;
					}
					if (s1 + w > sheet.image.getWidth()) {
						w = sheet.image.getWidth() - s1;
					}
					if (s2 + h > sheet.image.getHeight()) {
						h = sheet.image.getHeight() - s2;
					}
					// Entries on layer 1 are drawn with transform 2, all others untransformed.
					painter.drawRegion(sheet.image, s1, s2, w, h, entry.flip == 1 ? 2 : 0, x + dx, y + entry.y, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + id);
		}
	}

	public final void paintBottomEffAlt(Painter painter, int x, int y) {
		try {
			if (!checkActive()) {
				return;
			}
			if (paused) {
				return;
			}
			if (frameIndex >= frames.size()) {
				return;
			}
			// Same drawing as paintBottomEff, but over the non-zero type entries of the current
			// frame.
			Collector entries = ((Frame) frames.elementAt(frameIndex)).topList;
			for (int i = 0; i < entries.size(); i++) {
				Entry entry = (Entry) entries.elementAt(i);
				ImageModule rect = modules[entry.moduleIndex];
				Sheet sheet;
				if ((sheet = EffectStore.getSheet(id)) != null && sheet.image != null) {
					short dx = entry.x;
					int w = rect.width;
					int h = rect.height;
					short s1 = rect.x;
					short s2 = rect.y;
					if (s1 > sheet.image.getWidth()) {
						s1 = 0;
					}
					if (s2 > sheet.image.getHeight()) {
						s2 = 0;
					}
					if (s1 + w > sheet.image.getWidth()) {
						w = sheet.image.getWidth() - s1;
					}
					if (s2 + h > sheet.image.getHeight()) {
						h = sheet.image.getHeight() - s2;
					}
					painter.drawRegion(sheet.image, s1, s2, w, h, entry.flip == 1 ? 2 : 0, x + dx, y + entry.y, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + id);
		}
	}

	private void setLoop(boolean paused) {
		// A pause only happens when pauseDelay is positive; with zero or a negative value the
		// effect never pauses between loops.
		if (pauseDelay > 0) {
			this.paused = paused;
			if (this.paused) {
				resumeTime = System.currentTimeMillis() + pauseDelay;
			}
			return;
		}
		this.paused = false;
	}

	public final void update() {
		if (frames.size() <= 0) {
			return;
		}
		try {
			if (paused) {
				// While paused, nothing advances until resumeTime passes; the first update after that
				// only clears the pause and does not step a frame.
				if (resumeTime - System.currentTimeMillis() >= 0L) {
					return;
				}
				setLoop(false);
				return;
			}
			switch (playMode) {
			case 0:
				step++;
				if (step >= frameOrder.length) {
					finished = true;
					step = 0;
				}
				frameIndex = frameOrder[step];
				return;
			case 1:
				step++;
				if (step >= frameOrder.length) {
					step = 0;
					finished = true;
				}
				frameIndex = frameOrder[step];
				return;
			case 2:
				step++;
				// Mode 2 (finite end time) sets finished only on the next-to-last step and only
				// once endTime has passed, so an unexpired effect keeps looping.
				if (step == (byte) (frameOrder.length - 1) && endTime - System.currentTimeMillis() < 0L) {
					finished = true;
				}
				if (step >= frameOrder.length) {
					step = 0;
					setLoop(true);
				}
				frameIndex = frameOrder[step];
				return;
			case 3:
				step++;
				if (step >= frameOrder.length) {
					step = 0;
					setLoop(true);
				}
				frameIndex = frameOrder[step];
				return;
			}
		} catch (Exception e) {}
	}
}
