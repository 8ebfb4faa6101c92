package app.search;

import app.net.GameGraphics;
import app.net.GameImages;

/** A small animation at a point: its type picks the sheet, the frame size and the frame rate. */
public final class AnimationState {
    private int x;
    private int y;
    public int frame = 0;
    private int type;
    private int ticks = 0;

    public AnimationState(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public final void tick() {
        // Types 1 to 5 move frame forward only on every second call, so it advances at half the
        // rate of type 0. Any other type leaves all fields unchanged.
        if (type == 1) {
            ticks++;
            if (ticks % 2 == 0) {
                frame++;
            }
        } else if (type == 0) {
            frame++;
        } else if (type == 2 || type == 3 || type == 4 || type == 5) {
            ticks++;
            if (ticks % 2 == 0) {
                frame++;
            }
        }
    }

    public final void draw(GameGraphics g) {
        if (type == 0) {
            g.drawRegion(GameImages.sparkFrames, 0, frame * 3, 3, 3, 0, x, y, 0);
        } else if (type == 1) {
            g.drawRegion(GameImages.explosionFrames, 0, frame * 20, 20, 20, 0, x, y, 33);
        } else if (type == 2) {
            // Types 2 to 5 shift the position by 20 and 4 from the constructor values. Unknown
            // types draw nothing.
            g.drawRegion(GameImages.smokeFrames, 0, frame * 15, 14, 15, 0, x + 20, y + 4, 20);
        } else if (type == 3) {
            // frame << 3 equals frame * 8, matching the width 8 passed next; e.g. frame 5
            // gives offset 40.
            g.drawRegion(GameImages.shardFrames, 0, frame << 3, 8, 8, 0, x + 20, y + 4, 20);
        } else if (type == 4) {
            g.drawRegion(GameImages.emberFrames, 0, frame << 3, 8, 8, 0, x + 20, y + 4, 20);
        } else if (type == 5) {
            g.drawRegion(GameImages.puffFrames, 0, frame * 14, 14, 14, 0, x + 20, y + 4, 20);
        }
    }
}
