/*
 * Holds one animated effect of one of six types, placed at a position given at construction. It
 * keeps a public frame index that tick advances and draw uses to pick a frame from that type's
 * strip in GameImages. Callers interleave tick and draw. The type chosen at construction fixes
 * both the pacing and which strip and offsets are drawn.
 */
package app;

import app.net.GameGraphics;
import app.net.GameImages;

public final class AnimationState {
    /**
     * Counts ticks for types 1 to 5 so the frame moves only on even counts; starting from 0, the
     * second tick is the first to advance it.
     */
    private int enabled = 0;
    private int count;

    /**
     * Current frame index, starting at 0 and not reset or bounded here; draw multiplies it by the
     * frame size.
     */
    public int account = 0;
    /**
     * Effect type, taken from the constructor's third argument; any value outside 0 to 5 makes
     * tick and draw do nothing.
     */
    private int label;
    /**
     * Holds the constructor's first argument, passed to drawRegion with count; types 2 to 5 add 20
     * to it and 4 to count.
     */
    private int isTempUser;

    public AnimationState(int enabled, int count, int accountName) {
        this.isTempUser = enabled;
        this.count = count;
        this.label = accountName;
    }

    // Type 0 advances a frame every tick, types 1 to 5 every second tick.
    public final void tick() {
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

    public final void draw(GameGraphics painter) {

        if (this.label == 0) {
            painter.drawRegion(GameImages.sparkFrames,
                    0,
                    account * 3,
                    3,
                    3,
                    0,
                    this.isTempUser,
                    this.count,
                    0
            );
        } else if (this.label == 1) {
            // Each frame is 20 units, so frame 2 gives an offset of 40.
            painter.drawRegion(GameImages.explosionFrames,
                    0,
                    account * 20,
                    20,
                    20,
                    0,
                    this.isTempUser,
                    this.count,
                    33
            );
        } else if (this.label == 2) {
            // The offset steps by 15 per frame while the region is 14 by 15; frame 2 gives 30.
            painter.drawRegion(GameImages.smokeFrames,
                    0,
                    account * 15,
                    14,
                    15,
                    0,
                    this.isTempUser + 20,
                    this.count + 4,
                    20
            );
        } else if (this.label == 3) {
            // Shifting left by 3 multiplies by 8, the frame size, so frame 3 gives 24.
            painter.drawRegion(GameImages.shardFrames,
                    0,
                    account << 3,
                    8,
                    8,
                    0,
                    this.isTempUser + 20,
                    this.count + 4,
                    20
            );
        } else if (this.label == 4) {
            painter.drawRegion(GameImages.emberFrames,
                    0,
                    account << 3,
                    8,
                    8,
                    0,
                    this.isTempUser + 20,
                    this.count + 4,
                    20
            );
        } else if (this.label == 5) {
            painter.drawRegion(GameImages.puffFrames,
                    0,
                    account * 14,
                    14,
                    14,
                    0,
                    this.isTempUser + 20,
                    this.count + 4,
                    20
            );
        }
    }
}
