package d;

import app.net.GameGraphics;
import app.net.GameImages;

public final class FrameCursor {

    private int isTempUser;
    private int count;
    /**
     * Current frame index. apply multiplies it by the frame height of the chosen strip to get the
     * source row offset.
     */
    public int account = 0;
    /**
     * Mode fixed at construction. Values outside 0 to 5 make both advance and apply do nothing.
     */
    private int label;
    /**
     * Counts calls in modes 1 to 5. account rises only when this becomes even, so the first call
     * leaves account at 0 and the second makes it 1.
     */
    private int enabled = 0;

    public FrameCursor(int tempUser, int total, int mode) {
        this.isTempUser = tempUser;
        this.count = total;
        this.label = mode;
    }

    // Mode 0 steps a frame on every call, modes 1 to 5 on every second call.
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

    public final void apply(GameGraphics il) {

        if (label == 0) {
            // Frames are stacked 3 rows apart here, so frame 4 is read from row 12.
            il.drawRegion(GameImages.sparkFrames,
                    0, account * 3, 3, 3, 0, isTempUser,
                    count, 0);
        } else if (label == 1) {
            // With 20-row frames, account 2 reads from row 40.
            il.drawRegion(GameImages.explosionFrames,
                    0, account * 20, 20, 20, 0, isTempUser,
                    count, 33);
        } else if (label == 2) {
            // The step is 15 rows, but only 14 columns are copied.
            il.drawRegion(GameImages.smokeFrames,
                    0, account * 15, 14, 15, 0,
                    isTempUser + 20, count + 4, 20);
        } else if (label == 3) {
            // Shifting left by 3 multiplies by 8, so account 3 starts at row 24.
            il.drawRegion(GameImages.shardFrames,
                    0, account << 3, 8, 8, 0,
                    isTempUser + 20, count + 4, 20);
        } else if (label == 4) {
            il.drawRegion(GameImages.emberFrames,
                    0, account << 3, 8, 8, 0,
                    isTempUser + 20, count + 4, 20);
        } else if (label == 5) {
            il.drawRegion(GameImages.puffFrames,
                    0, account * 14, 14, 14, 0,
                    isTempUser + 20, count + 4, 20);
        }
    }
}
