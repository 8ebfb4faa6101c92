package app.pool;

import app.net.GameGraphics;
import app.net.GameImages;

/**
 * Animated effect at a fixed position that steps through the frames
 * of one of several sprite sheets, chosen by its type.
 */
public final class StepSequencer {
	private int Ticker;
	private int MessageBuffers;
	public int AutoHang = 0;
	private int token;
	private int Record = 0;
	
	public StepSequencer(int ticker, int messageBuffers, int tokenValue) {
		this.Ticker = ticker;
		this.MessageBuffers = messageBuffers;
		this.token = tokenValue;
	}
	
	/**
	 * Advances the animation: type 0 moves one frame per call,
	 * types 1 to 5 move one frame every second call.
	 */
	public final void process() {
		// A token outside 0 to 5 never advances the frame, and apply draws nothing for it.
		if (token == 1) {
			Record++;
			// Record counts calls; the frame moves on even counts only, so calls 2, 4, 6 give
			// frames 1, 2, 3.
			if (Record % 2 == 0) AutoHang++;
		}
		else if (token == 0) {
			// AutoHang is never wrapped here, so the frame offset keeps growing past the sheet's
			// end.
			AutoHang++;
		}
		else if (token == 2 || token == 3 || token == 4 || token == 5) {
			Record++;
			if (Record % 2 == 0) AutoHang++;
		}
	}
	
	/**
	 * Draws the current frame from the sprite sheet of this effect's type.
	 */
	public final void apply(GameGraphics other) {
		if (token == 0) {
			other.drawRegion(GameImages.sparkFrames, 0, AutoHang * 3, 3, 3, 0, Ticker, MessageBuffers, 0);
		}
		else if (token == 1) {
			other.drawRegion(GameImages.explosionFrames, 0, AutoHang * 20, 20, 20, 0, Ticker, MessageBuffers, 33);
		}
		else if (token == 2) {
			// The frame step is 15 but the drawn width is 14.
			other.drawRegion(GameImages.smokeFrames, 0, AutoHang * 15, 14, 15, 0, Ticker + 20, MessageBuffers + 4, 20);
		}
		else if (token == 3) {
			// AutoHang << 3 equals AutoHang * 8, so these 8-pixel sheets index frames the same way
			// as the multiplied cases.
			other.drawRegion(GameImages.shardFrames, 0, AutoHang << 3, 8, 8, 0, Ticker + 20, MessageBuffers + 4, 20);
		}
		else if (token == 4) {
			other.drawRegion(GameImages.emberFrames, 0, AutoHang << 3, 8, 8, 0, Ticker + 20, MessageBuffers + 4, 20);
		}
		else if (token == 5) {
			other.drawRegion(GameImages.puffFrames, 0, AutoHang * 14, 14, 14, 0, Ticker + 20, MessageBuffers + 4, 20);
		}
	}
}
