/*
 * Plays a sprite animation at a fixed point: the constructor sets the position and the effect
 * type, advance steps the frame index, and render draws that frame from the strip the type
 * selects. The frame index is public and is never reset or bounded here.
 */
package app.config4;

import app.net.GameGraphics;
import app.net.GameImages;

public final class StepCounter {
    private int isTempUser;
    private int count;
    /**
     * Current frame; render multiplies it by the frame height to get the source row, so type 1 at
     * frame 2 reads rows 40 to 59.
     */
    public int account = 0;
    /**
     * Effect type 0 to 5; any other value neither advances nor draws.
     */
    private int bytesIn;
    /**
     * Call counter whose parity halves the frame rate for types 1 to 5.
     */
    private int enabled = 0;

    public StepCounter(int wx, int wy, int wz) {
        isTempUser = wx;
        count = wy;
        bytesIn = wz;
    }

    // Type 0 advances the frame on every call, types 1 to 5 on every second call.
    public final void advance() {
        if (bytesIn == 1) {
            enabled++;
            if (enabled % 2 == 0) {
                account++;
            }
        } else if (bytesIn == 0) {
            account++;
        } else if (bytesIn == 2 || bytesIn == 3 || bytesIn == 4 || bytesIn == 5) {
            enabled++;
            if (enabled % 2 == 0) {
                account++;
            }
        }
    }

    public final void render(GameGraphics renderer) {
        // Types 2 to 5 draw 20 across and 4 down from the stored point.
        if (bytesIn == 0)
            renderer.drawRegion(GameImages.sparkFrames, 0, 3 * account, 3, 3, 0, isTempUser, count, 0);
        else if (bytesIn == 1)
            renderer.drawRegion(GameImages.explosionFrames, 0, 20 * account, 20, 20, 0, isTempUser, count, 33);
        else if (bytesIn == 2)
            renderer.drawRegion(GameImages.smokeFrames, 0, 15 * account, 14, 15, 0, isTempUser + 20, count + 4, 20);
        else if (bytesIn == 3)
            renderer.drawRegion(GameImages.shardFrames, 0, 8 * account, 8, 8, 0, isTempUser + 20, count + 4, 20);
        else if (bytesIn == 4)
            renderer.drawRegion(GameImages.emberFrames, 0, account * 8, 8, 8, 0, isTempUser + 20, count + 4, 20);
        else if (bytesIn == 5)
            renderer.drawRegion(GameImages.puffFrames, 0, 14 * account, 14, 14, 0, isTempUser + 20, count + 4, 20);
    }
}
