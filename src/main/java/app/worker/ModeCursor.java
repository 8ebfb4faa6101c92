/*
 * Steps and draws a short frame animation: advance raises the frame index in account, and draw
 * uses it to pick a vertical offset into one of six frame strips chosen by label.
 */
package app.worker;

import app.net.GameGraphics;
import app.net.GameImages;

public final class ModeCursor {
    /**
     * enabled counts calls in modes 1 to 5, and only its parity decides when account moves;
     * isTempUser and count are passed to drawRegion as its position, shifted by 20 and 4 in modes
     * 2 to 5.
     */
    private int isTempUser, count, label, enabled = 0;

    public int account = 0;

    public ModeCursor(int isTempUser, int count, int label) {
        this.isTempUser = isTempUser;
        this.count = count;
        this.label = label;
    }

    // Mode 0 moves to the next frame on every call, the other modes on every second call.
    public final void advance() {
        if (label == 0)
        {
            // account has no upper bound here, so it keeps growing with every call.
            ++account;
            return;
        }
        if (label == 1)
        {
            if ((++enabled) % 2 == 0) ++account;
            return;
        }
        if (label == 2 || label == 3 || label == 4 || label == 5)
        {
            if ((++enabled) % 2 == 0) ++account;
        }
    }

    public final void draw(GameGraphics graphics) {
        // The strip offset is frame height times account, so mode 1 at account 3 starts at row 60;
        // a label outside 0 to 5 draws nothing.
        if (label == 0)
            graphics.drawRegion(GameImages.sparkFrames, 0, 3 * account, 3, 3, 0, isTempUser, count, 0);
        else if (label == 1)
            graphics.drawRegion(GameImages.explosionFrames, 0, 20 * account, 20, 20, 0, isTempUser, count, 33);
        else if (label == 2)
            graphics.drawRegion(GameImages.smokeFrames, 0, account * 15, 14, 15, 0, isTempUser + 20, count + 4, 20);
        else if (label == 3)
            graphics.drawRegion(GameImages.shardFrames, 0, account << 3, 8, 8, 0, isTempUser + 20, count + 4, 20);
        else if (label == 4)
            graphics.drawRegion(GameImages.emberFrames, 0, account << 3, 8, 8, 0, isTempUser + 20, count + 4, 20);
        else if (label == 5)
            graphics.drawRegion(GameImages.puffFrames, 0, account * 14, 14, 14, 0, isTempUser + 20, count + 4, 20);
    }
}
