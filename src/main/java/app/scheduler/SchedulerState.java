/*
 * Plays a short sprite animation whose kind code picks its image strip and speed: advance steps a
 * frame counter, and render draws the current cell at the position stored at construction. Kinds
 * outside 0 to 5 neither advance nor draw.
 */
package app.scheduler;

import app.net.GameGraphics;
import app.net.GameImages;

public final class SchedulerState {
    private int count;

    private int label;

    public int account = 0;

    private int enabled = 0;

    private int isTempUser;

    /**
     * to and from become the position passed to drawRegion, and subject becomes the kind code.
     */
    public SchedulerState(int to, int from, int subject) {
        isTempUser = to;
        count = from;
        label = subject;
    }

    public final void advance() {
        // every kind except 0 moves to the next frame only on every second tick
        if (label == 1) {
            // enabled counts ticks and account counts frames, so after four ticks enabled is 4 and
            // account is 2.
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

    public final void render(GameGraphics sink) {
        if (label == 0) {
            // The cell offset is account times the cell size, so frame 2 of the 20-sized strip
            // starts at 40.
            sink.drawRegion(GameImages.sparkFrames, 0, account * 3, 3, 3, 0, isTempUser, count, 0);
        } else if (label == 1) {
            sink.drawRegion(GameImages.explosionFrames, 0, account * 20, 20, 20, 0, isTempUser, count, 33);
        } else if (label == 2) {
            sink.drawRegion(GameImages.smokeFrames, 0, account * 15, 14, 15, 0, isTempUser + 20, count + 4, 20);
        } else if (label == 3) {
            // account << 3 equals account * 8 for the 8-sized cells, so frame 3 starts at 24.
            sink.drawRegion(GameImages.shardFrames, 0, account << 3, 8, 8, 0, isTempUser + 20, count + 4, 20);
        } else if (label == 4) {
            sink.drawRegion(GameImages.emberFrames, 0, account << 3, 8, 8, 0, isTempUser + 20, count + 4, 20);
        } else if (label == 5) {
            sink.drawRegion(GameImages.puffFrames, 0, account * 14, 14, 14, 0, isTempUser + 20, count + 4, 20);
        }
    }
}
