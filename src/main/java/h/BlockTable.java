package h;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.config.Collector;

public final class BlockTable {
	public Collector account = new Collector();
	public Color[] isTempUser;
	public byte[][] count;
	public byte[] label;
	private byte bestIndex;
	private byte animType;
	private boolean connected;
	public short limit3;
	private byte retryCount;
	public byte[] buffer;
	public long count2;
	private long count3;
	public int currentIndex;
	public boolean enabled;
	private boolean cancelled;
	public int offset;
	public int limit4;

	public BlockTable() {
		new Collector();
		count = new byte[4][];
		new Collector();
		limit3 = 0;
		retryCount = 0;
		buffer = new byte[4];
		new Collector();
	}

	// Copies the shared data of an already loaded effect, or reads it from /effdata/
	private void loadData() {
		try {
			EffectTemplate template;
			// A cached template is shared by reference, and its arrays and collector are not
			// copied, so every instance sees the same frame data.
			if ((template = (EffectTemplate) EffectStore.cache.get("" + limit3)) == null) {
				DataInputStream stream;
				byte[] data;
				if ((stream = Loader.open("/effdata/" + limit3)) != null) {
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
					// calls loadData again until connected is true.
					EffectStore.request(limit3);
				}
			} else {
				System.currentTimeMillis();
				if (template != null && template.connected) {
					account = template.account;
					isTempUser = template.isTempUser;
					offset = template.offset;
					limit4 = template.limit4;
					label = template.label;
					buffer = template.buffer;
					count = template.count;
					connected = template.connected;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			EffectStore.request(limit3);
		}
	}

	public final void parse(byte[] data) {
		if (data != null) {
			DataInputStream stream = null;
			try {
				short rectCount;
				int maxTime;
				short frameCount;
				account.removeAllElements();
				isTempUser = null;
				// A count byte above 127 reads as negative, so creating the array throws and the
				// whole parse is abandoned.
				rectCount = (short) (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
				isTempUser = new Color[rectCount];
				for (int i = 0; i < rectCount; i++) {
					// The first byte of each rectangle record is skipped.
					stream.readUnsignedByte();
					isTempUser[i] = new Color(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
				}
				maxTime = 0;
				frameCount = stream.readShort();
				for (int i = 0; i < frameCount; i++) {
					byte entryCount = stream.readByte();
					Collector front = new Collector();
					Collector back = new Collector();
					for (int j = 0; j < entryCount; j++) {
						Entry entry;
						(entry = new Entry(stream.readShort(), stream.readShort(), stream.readByte())).layer = stream.readByte();
						entry.type = stream.readByte();
						if (entry.type == 0) {
							front.addElement(entry);
						} else {
							back.addElement(entry);
						}
						// limit4 ends up as the largest frame time over every entry in every
						// frame, cut to a short.
						if (maxTime < Loader.getFrameTime(entry.duration)) {
							maxTime = Loader.getFrameTime(entry.duration);
						}
					}
					account.addElement(new Group(front, back));
				}
				// Throws when the rectangle count is zero; the outer catch then leaves connected
				// false, so every paint retries the load.
				offset = isTempUser[0].width;
				limit4 = (short) maxTime;
				short sequenceLength = (short) stream.readUnsignedByte();
				label = new byte[sequenceLength];
				for (int i = 0; i < sequenceLength; i++) {
					label[i] = (byte) stream.readShort();
				}
				stream.readByte();
				byte length = stream.readByte();
				count[0] = new byte[length];
				for (int i = 0; i < length; i++) {
					count[0][i] = stream.readByte();
				}
				length = stream.readByte();
				count[1] = new byte[length];
				for (int i = 0; i < length; i++) {
					count[1][i] = stream.readByte();
				}
				length = stream.readByte();
				count[3] = new byte[length];
				for (int i = 0; i < length; i++) {
					count[3][i] = stream.readByte();
				}
				// connected is set before the trailing bytes are read, so an effect whose data
				// ends early still counts as loaded and is drawn.
				connected = true;
				try {
					// These derived values are always overwritten by the three bytes read just
					// below; the try only keeps a missing table from stopping the parse.
					buffer[0] = (byte) (count[0].length - 7);
					buffer[1] = (byte) (count[1].length - 7);
					buffer[2] = (byte) (count[3].length - 7);
					buffer[3] = (byte) (count[3].length - 7);
				} catch (Exception ex) {}
				buffer[0] = stream.readByte();
				buffer[1] = stream.readByte();
				buffer[2] = stream.readByte();
				// Only three values are stored, so the fourth slot repeats the third.
				buffer[3] = buffer[2];
			} catch (Exception ex) {
			} finally {
				try {
					stream.close();
				} catch (Exception e) {}
			}
		}
	}

	public BlockTable(short effectId, long endTime, int pauseTime) {
		new Collector();
		count = new byte[4][];
		new Collector();
		limit3 = 0;
		retryCount = 0;
		buffer = new byte[4];
		new Collector();
		limit3 = effectId;
		count2 = endTime;
		currentIndex = pauseTime;
		loadData();
		// An end time of -1 loops with pauses, 0 plays once and raises enabled, and any other
		// value loops until that time has passed.
		if (endTime == -1L) {
			retryCount = 3;
		} else if (endTime == 0L) {
			retryCount = 1;
		} else {
			retryCount = 2;
		}
	}

	private boolean checkActive() {
		if (connected) {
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
			if (cancelled) {
				return;
			}
			if (bestIndex >= account.size()) {
				return;
			}
			Collector entries = ((Group) account.elementAt(bestIndex)).front;
			for (int i = 0; i < entries.size(); i++) {
				Entry entry = (Entry) entries.elementAt(i);
				Color rect = isTempUser[entry.index];
				Sprite sprite;
				if ((sprite = EffectStore.getSprite(limit3)) != null && sprite.image != null) {
					short dx = entry.offsetX;
					int w = rect.width;
					int h = rect.height;
					short s1 = rect.x;
					short s2 = rect.y;
					// Source coordinates past the sprite image fall back to 0, and the width and
					// height are trimmed so the region stays inside the image.
					if (s1 > sprite.image.getWidth()) {
						s1 = 0;
					}
					if (s2 > sprite.image.getHeight()) {
						s2 = 0;
					}
					if (s1 + w > sprite.image.getWidth()) {
						w = sprite.image.getWidth() - s1;
					}
					if (s2 + h > sprite.image.getHeight()) {
						h = sprite.image.getHeight() - s2;
					}
					// Entries on layer 1 are drawn with transform 2, all others untransformed.
					painter.drawRegion(sprite.image, s1, s2, w, h, entry.layer == 1 ? 2 : 0, x + dx, y + entry.duration, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + limit3);
		}
	}

	public final void paintBottomEffAlt(Painter painter, int x, int y) {
		try {
			if (!checkActive()) {
				return;
			}
			if (cancelled) {
				return;
			}
			if (bestIndex >= account.size()) {
				return;
			}
			// Same drawing as paintBottomEff, but over the non-zero type entries of the current
			// frame.
			Collector entries = ((Group) account.elementAt(bestIndex)).back;
			for (int i = 0; i < entries.size(); i++) {
				Entry entry = (Entry) entries.elementAt(i);
				Color rect = isTempUser[entry.index];
				Sprite sprite;
				if ((sprite = EffectStore.getSprite(limit3)) != null && sprite.image != null) {
					short dx = entry.offsetX;
					int w = rect.width;
					int h = rect.height;
					short s1 = rect.x;
					short s2 = rect.y;
					if (s1 > sprite.image.getWidth()) {
						s1 = 0;
					}
					if (s2 > sprite.image.getHeight()) {
						s2 = 0;
					}
					if (s1 + w > sprite.image.getWidth()) {
						w = sprite.image.getWidth() - s1;
					}
					if (s2 + h > sprite.image.getHeight()) {
						h = sprite.image.getHeight() - s2;
					}
					painter.drawRegion(sprite.image, s1, s2, w, h, entry.layer == 1 ? 2 : 0, x + dx, y + entry.duration, 0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + limit3);
		}
	}

	private void setLoop(boolean paused) {
		// A pause only happens when currentIndex is positive; with zero or a negative value the
		// effect never pauses between loops.
		if (currentIndex > 0) {
			cancelled = paused;
			if (cancelled) {
				count3 = System.currentTimeMillis() + currentIndex;
			}
			return;
		}
		cancelled = false;
	}

	public final void update() {
		if (account.size() <= 0) {
			return;
		}
		try {
			if (cancelled) {
				// While paused, nothing advances until count3 passes; the first update after that
				// only clears the pause and does not step a frame.
				if (count3 - System.currentTimeMillis() >= 0L) {
					return;
				}
				setLoop(false);
				return;
			}
			switch (retryCount) {
			case 0:
				animType++;
				if (animType >= label.length) {
					enabled = true;
					animType = 0;
				}
				bestIndex = label[animType];
				return;
			case 1:
				animType++;
				if (animType >= label.length) {
					animType = 0;
					enabled = true;
				}
				bestIndex = label[animType];
				return;
			case 2:
				animType++;
				// Mode 2 (finite end time) sets enabled only on the next-to-last step and only
				// once count2 has passed, so an unexpired effect keeps looping.
				if (animType == (byte) (label.length - 1) && count2 - System.currentTimeMillis() < 0L) {
					enabled = true;
				}
				if (animType >= label.length) {
					animType = 0;
					setLoop(true);
				}
				bestIndex = label[animType];
				return;
			case 3:
				animType++;
				if (animType >= label.length) {
					animType = 0;
					setLoop(true);
				}
				bestIndex = label[animType];
				return;
			}
		} catch (Exception e) {}
	}
}
