package app.config3;

import app.net.GameGraphics;
import app.net.GameImages;

/**
 * account is never wrapped, so callers must reset it or bound it to the sheet's frame count.
 */
public final class Stepper {
    private int isTempUser;   // x position
    private int count;   // y position
    public int account = 0;   // current frame index
    private int label;   // animation type (0 to 5)

    // tick counter for the types that advance every second tick
    private int enabled = 0;

    /**
     * A type outside 0 to 5 never advances and draws nothing.
     */
    public Stepper(int columnID, int rowID, int strMessages) {
        this.isTempUser = columnID;
        this.count = rowID;
        this.label = strMessages;
    }

    // type 0 advances a frame on every call, types 1 to 5 on every second call
    public final void advance() {
        // Type 1 counts ticks separately, so frame 1 is reached on the second call, frame 2 on the
        // fourth.
        if (label == 1) {
            this.enabled++;
            if (this.enabled % 2 == 0) this.account++;
        } else if (label == 0) {
            this.account++;
        } else if (label == 2 || label == 3 || label == 4 || label == 5) {
            this.enabled++;
            if (this.enabled % 2 == 0) {
                this.account++;
            }
        }
    }

    // draws the current frame of this animation type
    public final void advance(GameGraphics setting) {
        if (label == 0) {
            setting.drawRegion(GameImages.sparkFrames, 0, account * 3, 3, 3,
                    0, isTempUser, count, 0);
        } else if (label == 1) {
            setting.drawRegion(GameImages.explosionFrames, 0, account * 20, 20,
                    20, 0, isTempUser, count, 33);
        } else if (label == 2) {
            // The frame is 14 wide but steps by 15 per frame, so frame 2 starts at row 30.
            setting.drawRegion(GameImages.smokeFrames, 0, account * 15, 14,
                    15, 0, isTempUser + 20, count + 4, 20);
        } else if (label == 3) {
            // account << 3 is account * 8, so each frame sits 8 rows further down the strip, the
            // same step as the 8-pixel frames of type 4.
            setting.drawRegion(GameImages.shardFrames, 0, account << 3, 8, 8,
                    0, isTempUser + 20, count + 4, 20);
        } else if (label == 4) {
            setting.drawRegion(GameImages.emberFrames, 0, account << 3, 8, 8,
                    0, isTempUser + 20, count + 4, 20);
        } else if (label == 5) {
            setting.drawRegion(GameImages.puffFrames, 0, account * 14, 14,
                    14, 0,
                    isTempUser + 20, count + 4, 20);
        }
    }
}
