/*
 * Tracks one animated sprite: a position held in isTempUser and count, a kind in label, and a
 * frame index in account. advance moves the frame index forward, and apply draws the matching
 * region of one of six frame strips through GameGraphics.drawRegion. Neither method resets or caps
 * account, so the index keeps growing for as long as advance is called.
 */
package app.worker2;

import app.net.GameGraphics;
import app.net.GameImages;

public final class SequenceState {
    private int isTempUser;
    private int count;
    public int account = 0;
    private int label;
    /**
     * Counts advance calls for labels 1 to 5 so that account moves only on even counts; after four
     * calls, enabled is 4 and account is 2.
     */
    private int enabled = 0;

    public SequenceState(int isTempUser, int count, int label) {
        this.isTempUser = isTempUser;
        this.count = count;
        this.label = label;
    }

    // Type 0 steps every call; types 1 to 5 step on every second call.
    public final void advance() {
        // Labels outside 0 to 5 change nothing.
        if (this.label == 1) {
            enabled++;
            if (enabled % 2 == 0) {
                account++;
            }
        } else if (this.label == 0) {
            account++;
        } else if (this.label == 2 || this.label == 3 || this.label == 4 || this.label == 5) {
            enabled++;
            if (enabled % 2 == 0) {
                account++;
            }
        }
    }

    /**
     * Each label picks its strip and a per-label step, and the offset argument is account times
     * that step, with << 3 meaning times eight, so frame 2 of label 3 gives 16. Labels 2 to 5 draw
     * shifted by 20 and 4 from the stored position; any other label draws nothing.
     */
    public final void apply(GameGraphics canvas) {
        if (this.label == 0) {
            canvas.drawRegion(GameImages.sparkFrames,
                    0,
                    this.account * 3, 3, 3,
                    0,
                    this.isTempUser,
                    this.count,
                    0
            );
        } else if (this.label == 1) {
            canvas.drawRegion(GameImages.explosionFrames,
                    0,
                    this.account * 20, 20, 20,
                    0,
                    this.isTempUser,
                    this.count,
                    33
            );
        } else if (this.label == 2) {
            canvas.drawRegion(GameImages.smokeFrames,
                    0,
                    this.account * 15, 14, 15,
                    0,
                    this.isTempUser + 20,
                    this.count + 4, 20
            );
        } else if (this.label == 3) {
            canvas.drawRegion(GameImages.shardFrames,
                    0,
                    this.account << 3, 8, 8,
                    0,
                    this.isTempUser + 20,
                    this.count + 4, 20
            );
        } else if (this.label == 4) {
            canvas.drawRegion(GameImages.emberFrames,
                    0,
                    this.account << 3, 8, 8,
                    0,
                    this.isTempUser + 20,
                    this.count + 4, 20
            );
        } else if (this.label == 5) {
            canvas.drawRegion(GameImages.puffFrames,
                    0,
                    this.account * 14, 14, 14,
                    0,
                    this.isTempUser + 20,
                    this.count + 4, 20
            );
        }
    }
}
