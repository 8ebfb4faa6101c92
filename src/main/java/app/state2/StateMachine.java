/*
 * Tracks one animated effect: label picks the frame strip and step rate, advance() steps the frame
 * index account, and advance(GameGraphics) draws the frame that index selects. Both methods read
 * the same label and account.
 */
package app.state2;

import app.net.GameGraphics;
import app.net.GameImages;

public final class StateMachine {
    private int isTempUser;
    /**
     * account is the current frame index, starting at 0; flags counts calls for the half-rate
     * types.
     */
    public int account;
    private int count;
    private int label;
    private int flags;

    /**
     * A labelValue outside 0 to 5 makes both methods do nothing.
     */
    public StateMachine(int tempUser, int countValue, int labelValue) {
        account = 0;
        flags = 0;
        isTempUser = tempUser;
        count = countValue;
        label = labelValue;
    }

    // Type 0 moves to the next frame on every call, types 1 to 5 on every second call.
    public final void advance() {
        if (label == 1) {
            flags += 1;
            // flags 1 leaves account unchanged and flags 2 raises it, so account equals flags
            // divided by 2, rounded down.
            if (flags % 2 == 0) {
                account += 1;
            }
        } else if (label == 0) {
            account += 1;
        } else if (label == 2 || label == 3 || label == 4 || label == 5) {
            flags += 1;
            if (flags % 2 == 0) {
                account += 1;
            }
        }
    }

    // Draws the current frame, cut from a vertical strip of equally sized frames.
    public final void advance(GameGraphics renderer) {
        if (this.label == 0) {
            renderer.drawRegion(GameImages.sparkFrames, 0, this.account * 3, 3, 3, 0, this.isTempUser, this.count, 0);
        } else if (this.label == 1) {
            // The source row is account times the frame height, e.g. account 2 with 20-pixel
            // frames starts at row 40.
            renderer.drawRegion(GameImages.explosionFrames, 0, this.account * 20, 20, 20, 0, this.isTempUser, this.count, 33);
        } else if (this.label == 2) {
            // Types 2 to 5 pass the stored values plus 20 and 4 as the position arguments.
            renderer.drawRegion(GameImages.smokeFrames, 0, this.account * 15, 14, 15, 0, this.isTempUser + 20, this.count + 4, 20);
        } else if (this.label == 3) {
            // account << 3 equals account * 8, matching the 8-pixel frames.
            renderer.drawRegion(GameImages.shardFrames, 0, this.account << 3, 8, 8, 0, this.isTempUser + 20, this.count + 4, 20);
        } else if (this.label == 4) {
            renderer.drawRegion(GameImages.emberFrames, 0, this.account << 3, 8, 8, 0, this.isTempUser + 20, this.count + 4, 20);
        } else if (this.label == 5) {
            renderer.drawRegion(GameImages.puffFrames, 0, this.account * 14, 14, 14, 0, this.isTempUser + 20, this.count + 4, 20);
        }
    }
}
