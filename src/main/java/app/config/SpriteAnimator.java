/*
 * Advances and draws one short frame-strip sprite effect: advance steps the frame index AutoHang,
 * and render draws the frame at that index from a strip chosen by label.
 */
package app.config;

import app.net.GameGraphics;
import app.net.GameImages;

public final class SpriteAnimator {
	private int     isTempUser;
	private int     count;
	public int AutoHang = 0;
	private int label;
	private int        depth = 0;

	public SpriteAnimator( int isTempUser,
                                int count, int label) {
		this.isTempUser = isTempUser;
		this.count         = count;
		this.label       = label;
	}

	/**
	 * Label 0 steps every call; labels 1 to 5 step only when depth becomes even, so at half rate;
	 * other labels never step.
	 */
	public final void advance() {
		if (label == 1) {
			if (++depth % 2 == 0)
				AutoHang++;
		} else if (label == 0) {
			AutoHang++;
		} else if (label == 2 || label == 3 || label == 4
				|| label == 5) {
			if (++depth % 2 == 0)
				AutoHang++;
		}
	}

	/**
	 * The source row is AutoHang times the frame height, e.g. label 1 with AutoHang 2 reads row
	 * 40; shifting by 3 multiplies by 8.
	 */
	public final void render( GameGraphics il) {
		if (label == 0)

			il.drawRegion(GameImages.sparkFrames, 0, AutoHang * 3, 3, 3, 0, isTempUser, count, 0);
		else if (label == 1)

			il.drawRegion(GameImages.explosionFrames, 0, AutoHang * 20, 20, 20, 0, isTempUser, count, 33);
		else if (label == 2)

			il.drawRegion(GameImages.smokeFrames, 0, AutoHang * 15, 14, 15, 0, isTempUser + 20, count + 4, 20);
		else if (label == 3)

			il.drawRegion(GameImages.shardFrames, 0, AutoHang << 3, 8, 8, 0, isTempUser + 20, count + 4, 20);
		else if (label == 4)

			il.drawRegion(GameImages.emberFrames, 0, AutoHang << 3, 8, 8, 0, isTempUser + 20, count + 4, 20);
		else if (label == 5)

			il.drawRegion(GameImages.puffFrames, 0, AutoHang * 14, 14, 14, 0, isTempUser + 20, count + 4, 20);
	}
}
