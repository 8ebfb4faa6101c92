/*
 * Animates a short sprite effect of one of six kinds chosen by label, and draws its current frame.
 * advance raises the step counter account, and merge reads that counter to pick a frame offset on
 * the kind's image sheet. It then draws that frame at the stored position, so merge shows whatever
 * step the latest advance calls reached.
 */
package app.net2;

import app.net.GameGraphics;
import app.net.GameImages;

public final class PhaseTimer {

    /**
     * Steps elapsed so far, starting at 0; nothing here resets or caps it.
     */
    public int account = 0;
    /**
     * Counts the raw advance calls for half-speed kinds; only whether it is even matters.
     */
    private int enabled = 0; //Keeps track half steps.

    /**
     * isTempUser and count are the base drawing position; labels 2 to 5 shift it by 20 and 4.
     */
    private int isTempUser;
    private int count;
    /**
     * Selects the effect kind, 0 to 5, for both advance and merge.
     */
    private int label;

    public PhaseTimer(int isTempUser, int count, int label) {
        this.isTempUser = isTempUser;
        this.count = count;
        this.label = label;
    }

    /**
     * Label 0 moves one step per call; labels 1 to 5 move one step every second call, so five
     * calls give account 2. Any other label never changes account.
     */
    public final void advance() {

        //Account is how many steps have gone by.
        if (label == 1) {
            enabled++;
            if (enabled % 2 == 0) {
                account++; //Every second call, add 1
            }
        } else if (label == 0) {
            account++; //Every call, add 1
        } else if (label == 2
                || label == 3
                || label == 4
                || label == 5) {
            enabled++;
            if (enabled % 2 == 0) {
                account++; //Every second call, add 1
            }
        }
    }

    /**
     * A label outside 0 to 5 draws nothing. With label 2, six advance calls give account 3 and an
     * offset of 45.
     */
    public final void merge(GameGraphics otherAutoCave) {
        //The frame offset on the sheet is the step count times the frame width.
        if (label == 0) {
            otherAutoCave.drawRegion(GameImages.sparkFrames,
                    0,
                    account * 3,
                    3,
                    3,
                    0,
                    isTempUser,
                    count,
                    0);
        } else if (label == 1) {
            otherAutoCave.drawRegion(GameImages.explosionFrames,
                    0,
                    account * 20,
                    20,
                    20,
                    0,
                    isTempUser,
                    count,
                    33);
        } else if (label == 2) {
            otherAutoCave.drawRegion(GameImages.smokeFrames,
                    0,
                    account * 15,
                    14,
                    15,
                    0,
                    isTempUser + 20,
                    count + 4,
                    20);
        } else if (label == 3) {
            otherAutoCave.drawRegion(GameImages.shardFrames,
                    0,
                    account * 8,
                    8,
                    8,
                    0,
                    isTempUser + 20,
                    count + 4,
                    20);
        } else if (label == 4) {
            otherAutoCave.drawRegion(GameImages.emberFrames,
                    0,
                    account * 8,
                    8,
                    8,
                    0,
                    isTempUser + 20,
                    count + 4,
                    20);
        } else if (label == 5) {
            otherAutoCave.drawRegion(GameImages.puffFrames,
                    0,
                    account * 14,
                    14,
                    14,
                    0,
                    isTempUser + 20,
                    count + 4,
                    20);
        }
    }
}
