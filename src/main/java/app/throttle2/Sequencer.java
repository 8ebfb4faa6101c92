/*
 * Keeps a frame counter for one of six labelled effects: step advances it at a rate set by the
 * label, and apply uses it to choose which region of that label's image to draw at the stored
 * position.
 */
package app.throttle2;

import app.net.GameGraphics;
import app.net.GameImages;

public final class Sequencer {
    private int isTempUser;
    private int count;
    /**
     * Frame index starting at 0, so a draw before any step uses the region at offset 0.
     */
    public int account = 0;
    private int label;
    /**
     * Counts calls for labels 1 to 5; after three steps it is 3 and account is 1.
     */
    private int enabled = 0;

    /**
     * With a label outside 0 to 5, both step and apply do nothing.
     */
    public Sequencer(int isTempUser, int count, int label) {
        this.isTempUser = isTempUser;
        this.count = count;
        this.label = label;
    }

    // Label 0 advances every call; labels 1 to 5 advance every second call.
    public final void step() {
        if (this.label == 1) {
            this.enabled++;
            if (this.enabled % 2 == 0) {
                this.account++;
            }
        } else if (this.label == 0) {
            this.account++;
        } else if (this.label == 2 || this.label == 3
                || this.label == 4 || this.label == 5) {
            this.enabled++;
            if (this.enabled % 2 == 0) {
                this.account++;
            }
        }
    }

    // Draws the current frame's region of the image that belongs to the label.
    public final void apply(GameGraphics il) {
        if (this.label == 0) {
            // The offset is account times frame height: account 2 with 3-pixel sparks gives 6.
            il.drawRegion(GameImages.sparkFrames, 0, this.account * 3,
                    3, 3, 0, this.isTempUser, this.count, 0);
        } else if (this.label == 1) {
            il.drawRegion(GameImages.explosionFrames, 0, this.account * 20,
                    20, 20, 0, this.isTempUser, this.count, 33);
        } else if (this.label == 2) {
            // Labels 2 to 5 add 20 and 4 to the stored position; this region is 14 wide but 15
            // tall.
            il.drawRegion(GameImages.smokeFrames, 0, this.account * 15,
                    14, 15, 0, this.isTempUser + 20, this.count + 4, 20);
        } else if (this.label == 3) {
            // Shifting left by 3 multiplies by 8, the frame height.
            il.drawRegion(GameImages.shardFrames, 0, this.account << 3,
                    8, 8, 0, this.isTempUser + 20, this.count + 4, 20);
        } else if (this.label == 4) {
            il.drawRegion(GameImages.emberFrames, 0, this.account << 3,
                    8, 8, 0, this.isTempUser + 20, this.count + 4, 20);
        } else if (this.label == 5) {
            il.drawRegion(GameImages.puffFrames, 0, this.account * 14,
                    14, 14, 0, this.isTempUser + 20, this.count + 4, 20);
        }
    }
}
