package app.net6;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/** DataSkillEff */
public final class SkillEffect {

	public Slot	        account		= new Slot();
	public Tile			isTempUser[];
	public byte			count[][]		= new byte[4][];
	public byte			buffer[];
	private byte		bestIndex;
	private byte		limit4;
	private boolean		running;
	public short        animType;
	private byte		currentIndex;
	public byte			limits[]		= new byte[4];
	public long			attemptCount;
	private long		readTime;
	public int			offset;
	public boolean		enabled;
	private boolean		paused;
	public int			width;
	public int			height;

	public SkillEffect() {
	}

	/**
	 * Looks up the cache by the decimal text of animType. On a miss it parses a bundled
	 * "/effdata/<animType>" resource if one opens, otherwise it asks SkillEffCache for the data.
	 * Fields are copied from the cache only when the cached entry finished parsing.
	 */
	private void load() {

		SkillEffData il = null;
		try {
			if ((il = (SkillEffData) SkillEffCache.table.get("" + animType)) == null) {
				DataInputStream datainputstream = null;
				datainputstream = Utils.openStream("/effdata/" + animType);
				if (datainputstream != null) {
					byte abyte0[] = new byte[(short) datainputstream.available()];
					try {
						datainputstream.read(abyte0, 0, abyte0.length);
					} finally {
						datainputstream.close();
					}
					parse(abyte0);
					return;
				}
				SkillEffCache.request(animType);
				return;
			}

			System.currentTimeMillis();
			if (il != null && il.running) {
				account = il.account;
				isTempUser = il.isTempUser;
				width = il.width;
				height = il.height;
				buffer = il.buffer;
				limits = il.limits;
				count = il.count;
				running = il.running;
			}

			return;
		} catch (Exception e) {
			e.printStackTrace();
			SkillEffCache.request(animType);
			return;
		}

	}

	/**
	 * The stream is read strictly in this order: the tiles, then the groups, the frame list, one
	 * skipped byte, three byte lists and three limit bytes. Any exception is swallowed, and the
	 * fields filled so far stay as they are.
	 */
	public final void parse(byte abyte0[]) {
		if (abyte0 != null) {
			DataInputStream datainputstream = null;
			try {

				account.removeAllElements();
				isTempUser = null;

				short sTilesCnt = 0;
				datainputstream = new DataInputStream(new ByteArrayInputStream(abyte0));
				// The tile count is a signed byte, so a value of 128 or more reads as negative and
				// the array allocation throws.
				sTilesCnt = (short) datainputstream.readByte();
				isTempUser = new Tile[sTilesCnt];

				// Each tile record is 5 bytes. The first byte is skipped and the next four are
				// unsigned.
				for (int i = 0; i < sTilesCnt; i++) {
					// 跳过一个字节
					datainputstream.readUnsignedByte();
					isTempUser[i] = new Tile(datainputstream.readUnsignedByte(),
							datainputstream.readUnsignedByte(), datainputstream.readUnsignedByte(),
							datainputstream.readUnsignedByte());
				}

				//读取数据
				int zDepth = 0;
				int sGrigupCnt = datainputstream.readShort();
				for (int i = 0; i < sGrigupCnt; i++) {
					// Each image record is 7 bytes: two shorts, three single bytes, then the flip
					// byte and the layer byte.
					int imageCnt = datainputstream.readByte();
					Slot leftLayerImg = new Slot();
					Slot rightLayerImg = new Slot();
					for (int j = 0; j < imageCnt; j++) {
						Entry image = new Entry(datainputstream.readShort(), datainputstream.readShort(),
								datainputstream.readByte());

						image.animType = (byte) datainputstream.readByte();
						image.offset = (byte) datainputstream.readByte();
						// A layer byte of 0 puts the image in the left list, drawn by paint(). Any
						// other value goes to the right list, drawn by paintBack().
						if (image.offset == 0) {
							leftLayerImg.addElement(image);
						} else {
							rightLayerImg.addElement(image);
						}

						if (zDepth < Utils.abs(image.y)) {
							zDepth = Utils.abs(image.y);
						}
					}

					account.addElement(new Group(leftLayerImg, rightLayerImg));//加入图片组中
				}

				width = isTempUser[0].width;
				// height is the largest absolute y offset over all images. For example, offsets of
				// -12 and 30 give 30.
				height = (short) zDepth;
				short con = (short) datainputstream.readUnsignedByte();
				buffer = new byte[con];

				for (int i = 0; i < con; i++) {
					// Each frame index is stored as a short but only its low byte is kept.
					buffer[i] = (byte) datainputstream.readShort();
				}

				datainputstream.readByte();

				int num = datainputstream.readByte();
				count[0] = new byte[num];
				for (int i = 0; i < num; i++) {
					count[0][i] = datainputstream.readByte();
				}

				num = datainputstream.readByte();
				count[1] = new byte[num];
				for (int i = 0; i < num; i++) {
					count[1][i] = datainputstream.readByte();
				}

				// The third list fills count[3]; count[2] is never filled here.
				num = datainputstream.readByte();
				count[3] = new byte[num];
				for (int i = 0; i < num; i++) {
					count[3][i] = datainputstream.readByte();
				}

				// running is set before the limit bytes are read, so a file cut short at this
				// point still counts as loaded.
				running = true;
				try {
					limits[0] = (byte) (count[0].length - 7);
					limits[1] = (byte) (count[1].length - 7);
					limits[2] = (byte) (count[3].length - 7);
					limits[3] = (byte) (count[3].length - 7);
				} catch (Exception e) {
				}
				// The stream values replace the length-based limits just above whenever they can
				// be read.
				limits[0] = datainputstream.readByte();
				limits[1] = datainputstream.readByte();
				limits[2] = datainputstream.readByte();
				// The fourth limit always mirrors the third one from the file.
				limits[3] = limits[2];
			} catch (Exception exception1) {
			} finally {
				try {
					datainputstream.close();
				} catch (Exception e) {
				}
			}

		}
	}

	/**
	 * speed selects the playback mode: -1 gives mode 3, 0 gives mode 1, and any other value gives
	 * mode 2. In mode 2, speed is compared with System.currentTimeMillis() as an end time.
	 */
	public SkillEffect(short num, long speed, int yOffset) {
		animType = num;
		attemptCount = speed;
		offset = yOffset;
		load();

		if (speed == -1) {
			currentIndex = 3;
		} else if (speed == 0)
			currentIndex = 1;
		else {
			currentIndex = 2;
		}
	}

	/**
	 * Returns false while the data is not loaded, and triggers another load attempt on each call.
	 */
	private boolean check() {
		if (running) {
			return true;
		}
		load();
		return false;
	}

	public final void paint(ListItem layer, int x, int y) {

		try {
			if (!check())
				return;
			if (paused)
				return;
			if (bestIndex >= account.size())
				return;

			Slot group = ((Group) account.elementAt(bestIndex)).left;
			for (int i = 0; i < group.size(); i++) {
				Entry portrait = (Entry) group.elementAt(i);
				//加载相应的图片组
				Tile headeff = isTempUser[portrait.tileIndex];
				SkillEffImage head;
				if ((head = SkillEffCache.getImage(animType)) == null || head.image == null)
					continue;

				short f = portrait.x;
				//图片宽度
				int width = headeff.width;
				//图片高度
				int height = headeff.height;
				//左上坐标
				short x1 = headeff.x;
				short y1 = headeff.y;

				// A source origin outside the sheet is reset to 0, and the width or height below
				// is trimmed so the region stays inside the image.
				if (x1 > head.image.getWidth()) {
					x1 = 0;
				}
				if (y1 > head.image.getHeight()) {
					y1 = 0;
				}

				//超出部分修复
				if (x1 + width > head.image.getWidth()) {
					width = head.image.getWidth() - x1;
				}

				if (y1 + height > head.image.getHeight()) {
					height = head.image.getHeight() - y1;
				}

				// A flip byte of 1 passes transform 2; every other value draws the image
				// untransformed.
				layer.draw(head.image, x1, y1, width, height, portrait.animType == 1
						? 2
						: 0,
						x + f,
						y + portrait.y, 0);

			}

		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + animType);
		}

	}

	public final void paintBack(ListItem layer, int x, int y) {

		try {
			if (!check())
				return;
			if (paused)
				return;
			if (bestIndex >= account.size())
				return;

			Slot group = ((Group) account.elementAt(bestIndex)).right;
			for (int i = 0; i < group.size(); i++) {
				Entry portrait = (Entry) group.elementAt(i);
				//加载相应的图片组
				Tile headeff = isTempUser[portrait.tileIndex];
				SkillEffImage head;
				if ((head = SkillEffCache.getImage(animType)) == null || head.image == null)
					continue;

				short f = portrait.x;
				//图片宽度
				int width = headeff.width;
				//图片高度
				int height = headeff.height;
				//左上坐标
				short x1 = headeff.x;
				short y1 = headeff.y;

				if (x1 > head.image.getWidth()) {
					x1 = 0;
				}
				if (y1 > head.image.getHeight()) {
					y1 = 0;
				}

				//超出部分修复
				if (x1 + width > head.image.getWidth()) {
					width = head.image.getWidth() - x1;
				}

				if (y1 + height > head.image.getHeight()) {
					height = head.image.getHeight() - y1;
				}

				layer.draw(head.image, x1, y1, width, height, portrait.animType == 1
						? 2
						: 0,
						x + f,
						y + portrait.y, 0);

			}

		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + animType);
		}

	}

	/**
	 * Only a positive offset can pause the effect, for offset milliseconds. With offset at 0 or
	 * below, the effect is always unpaused.
	 */
	private void setRunning(boolean flag) {
		if (offset > 0) {
			paused = flag;
			if (paused) {
				readTime = System.currentTimeMillis() + offset;
				return;
			}
		} else {
			paused = false;
		}
		return;
	}

	public final void update() {
		if (account.size() <= 0)
			return;
		try {
			if (!paused)
				switch (currentIndex) {
					case 0:
						limit4++;
						if (limit4 >= buffer.length) {
							enabled = true;
							limit4 = 0;
						}
						bestIndex = buffer[limit4];
						return;
					case 1:
						limit4++;
						if (limit4 >= buffer.length) {
							limit4 = 0;
							enabled = true;
						}
						bestIndex = buffer[limit4];
						return;
					case 2:
						limit4++;
						// enabled is raised only on the last frame and only once the end time in
						// attemptCount has passed.
						if (limit4 == (byte) (buffer.length - 1)
								&& attemptCount - System.currentTimeMillis() < 0L) {
							enabled = true;
						}
						if (limit4 >= buffer.length) {
							limit4 = 0;
							// Modes 2 and 3 pause after each loop when offset is positive. Modes 0
							// and 1 instead set enabled on each wrap.
							setRunning(true);
						}
						bestIndex = buffer[limit4];
						return;
					case 3:
						limit4++;
						if (limit4 >= buffer.length) {
							limit4 = 0;
							setRunning(true);
						}
						bestIndex = buffer[limit4];
						return;
					default:
						return;
				}
			else if (readTime - System.currentTimeMillis() < 0L) {
				setRunning(false);
				return;
			}
		} catch (Exception _ex) {
			return;
		}
	}
}
