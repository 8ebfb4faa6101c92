package app.net5;

import app.net.GameGraphics;
import app.net.GameImages;

public final class AnimationState {

	private int isTempUser, count, label;
	
	public int account = 0;
	private int enabled = 0;

	public AnimationState(int isTempUser, int count, int label) {
		this.isTempUser = isTempUser;
		this.count = count;
		this.label = label;
	}

	// Type 0 steps its frame on every call, types 1 to 5 on every second call.
	public final void advance() {
		switch (label) {
		case 0:
			account++;
			break;
		case 1:
			enabled++;
			// Counter 1, 2, 3, 4 steps the frame on 2 and 4, halving the animation speed.
			if ((enabled % 2) == 0)
				account++;
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			enabled++;
			if ((enabled % 2) == 0)
				account++;
			break;
		}
	}

	// Draws the current frame of this type's sheet; types 2 to 5 are offset by (20, 4).
	public final void emit(GameGraphics alignment) {
		switch (label) {
		case 0:
			// Source row is account * 3, so frame 2 starts at y 6; account is never wrapped, so a
			// frame past the sheet's height depends on drawRegion.
			alignment.drawRegion(GameImages.sparkFrames,
					0, account * 3, 3, 3, 0, isTempUser, count, 0);
			break;
		case 1:
			alignment.drawRegion(GameImages.explosionFrames,
					0, account * 20, 20, 20, 0, isTempUser, count, 33);
			break;
		case 2:
			alignment.drawRegion(GameImages.smokeFrames,
							0, account * 15, 14, 15, 0, isTempUser + 20, count + 4, 20);
			break;
		case 3:
			alignment.drawRegion(GameImages.shardFrames,
							0, account << 3, 8, 8, 0, isTempUser + 20,
							count + 4, 20);
			break;
		case 4:
			alignment.drawRegion(GameImages.emberFrames,
							0, account << 3, 8, 8, 0, isTempUser + 20,
							count + 4, 20);
			break;
		case 5:
			alignment.drawRegion(GameImages.puffFrames,
							0, account * 14, 14, 14, 0, isTempUser + 20,
							count + 4, 20);
			break;
		}
	}
}
