package app.search;

import app.net.GameGraphics;
import app.net.GameImages;

public final class StateMachine {
    /**
     * Destination x for drawRegion, set from the constructor's first argument; labels 2 to 5 draw
     * 20 further right and 4 lower.
     */
    private int isTempUser;
    private int count;
    /**
     * Current frame index, which advance raises and configure multiplies by the frame height.
     */
    public int account = 0;
    /**
     * Effect kind from 0 to 5; any other value makes advance and configure do nothing.
     */
    private int label;
    /**
     * Tick counter for labels 1 to 5, whose frame moves only on even ticks.
     */
    private int enabled = 0;

    public StateMachine(int account, int count, int label) {
        this.isTempUser = account;
        this.count = count;
        this.label = label;
    }

    /**
     * Label 0 gains a frame per call, but label 3 after four calls has enabled 4 and account 2.
     */
    public final void advance() {
        if (label == 1) {
            enabled++;
            if (enabled % 2 == 0) {
                account++;
            }
        } else if (label == 0) {
            account++;
        } else if (label == 2 || label == 3 || label == 4 || label == 5) {
            enabled++;
            if (enabled % 2 == 0) {
                account++;
            }
        }
    }

    /**
     * Frames are stacked vertically, so label 0 frame 2 is read at source y 6; account << 3 equals
     * account * 8.
     */
    public final void configure(GameGraphics renderer) {
        if (label == 0) {
            renderer.drawRegion(GameImages.sparkFrames, 0, account * 3, 3, 3, 0, isTempUser, count, 0);
        } else if (label == 1) {
            renderer.drawRegion(GameImages.explosionFrames, 0, account * 20, 20, 20, 0, isTempUser, count, 33);
        } else if (label == 2) {
            renderer.drawRegion(GameImages.smokeFrames, 0, account * 15, 14, 15, 0, isTempUser + 20, count + 4, 20);
        } else if (label == 3) {
            renderer.drawRegion(GameImages.shardFrames, 0, account << 3, 8, 8, 0, isTempUser + 20, count + 4, 20);
        } else if (label == 4) {
            renderer.drawRegion(GameImages.emberFrames, 0, account << 3, 8, 8, 0, isTempUser + 20, count + 4, 20);
        } else if (label == 5) {
            renderer.drawRegion(GameImages.puffFrames, 0, account * 14, 14, 14, 0, isTempUser + 20, count + 4, 20);
        }
    }
}
