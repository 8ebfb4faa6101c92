/*
 * Keeps a fixed position and a sheet selector, moves a frame counter in step and draws the
 * matching frame in dispatchCode; the counter only grows, so the animation advances only as often
 * as step runs.
 */
package app.worker3;

import app.net.GameGraphics;
import app.net.GameImages;

/**
 * Animated sprite effect drawn at a fixed position. The label selects the
 * sprite sheet and the frame counter selects the row drawn from it.
 */
public final class PhaseMachine {
    /**
     * Trace and Table are the draw position, used as given for labels 0 and 1 and shifted by 20
     * and 4 for labels 2 to 5.
     */
    private final int Trace;
    private final int Table;
    public int AutoHang = 0;
    private final int label;
    /**
     * Counts calls for the half-speed labels; its parity decides which calls advance the frame.
     */
    private int enabled = 0;

    public PhaseMachine(int trace, int table, int label) {
        this.Trace = trace;
        this.Table = table;
        this.label = label;
    }

    /**
     * Advances the animation. Label 0 moves one frame per call; labels 1 to 5
     * move one frame every second call.
     */
    public final void step() {
        // The first call makes enabled 1 and does nothing; the second makes it 2 and advances, so
        // frames change on calls 2, 4, 6.
        if (label == 1) {
            enabled++;
            if (enabled % 2 == 0) {
                AutoHang++;
                return;
            }
        } else {
            if (label == 0) {
                AutoHang++;
                return;
            }
            // Labels outside 0 to 5 never advance.
            if (label == 2 || label == 3 || label == 4 || label == 5) {
                enabled++;
                if (enabled % 2 == 0) {
                    AutoHang++;
                }
            }
        }
    }

    /**
     * The frame index times each sheet's row step gives the source offset, e.g. label 1 at frame 2
     * gives 40, label 3 gives 16 through the shift.
     */
    public final void dispatchCode(GameGraphics p) {
        if (label == 0) {
            p.drawRegion(GameImages.sparkFrames,
                    0,
                    AutoHang * 3, 3, 3, 0,
                    Trace,
                    Table, 0);
        } else if (label == 1) {
            p.drawRegion(GameImages.explosionFrames,
                    0,
                    AutoHang * 20, 20, 20, 0,
                    Trace,
                    Table, 33);
        } else if (label == 2) {
            p.drawRegion(GameImages.smokeFrames,
                    0,
                    AutoHang * 15, 14, 15, 0,
                    Trace + 20,
                    Table + 4, 20);
        } else if (label == 3) {
            p.drawRegion(GameImages.shardFrames,
                    0,
                    AutoHang << 3, 8, 8, 0,
                    Trace + 20,
                    Table + 4, 20);
        } else if (label == 4) {
            p.drawRegion(GameImages.emberFrames,
                    0,
                    AutoHang << 3, 8, 8, 0,
                    Trace + 20,
                    Table + 4, 20);
        } else if (label == 5) {
            p.drawRegion(GameImages.puffFrames,
                    0,
                    AutoHang * 14, 14, 14, 0,
                    Trace + 20,
                    Table + 4, 20);
        }
    }
}
