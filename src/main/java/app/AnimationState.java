package app;

import app.net.GameGraphics;
import app.net.GameImages;

/**
 * A small animation at a point. Its type picks both the frame rate in tick and the sheet and cell size in draw.
 * A value outside 0 to 5 neither advances nor draws.
 */
public final class AnimationState {
    private int ticks = 0;
    private int y;

    public int frame = 0;
    private int type;
    private int x;

    public AnimationState(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    // Type 0 advances a frame every tick, types 1 to 5 every second tick.
    public final void tick() {
        // ticks counts only for the parity test. It starts at 0, so the first frame
        // advance comes on the second tick.
        if (this.type == 1) {
            ticks++;
            if (ticks % 2 == 0) {
                // frame only grows. It becomes the row offset in draw, so after 10 ticks a type
                // 1 animation is at frame 5, offset 5 * 20 = 100.
                frame++;
            }
        } else if (this.type == 0) {
            frame++;
        } else if (this.type == 2 || this.type == 3 || this.type == 4 || this.type == 5) {
            ticks++;
            if (ticks % 2 == 0) {
                frame++;
            }
        }
    }

    public final void draw(GameGraphics painter) {

        if (this.type == 0) {
            painter.drawRegion(GameImages.sparkFrames,
                    0,
                    frame * 3,
                    3,
                    3,
                    0,
                    this.x,
                    this.y,
                    0
            );
        } else if (this.type == 1) {
            painter.drawRegion(GameImages.explosionFrames,
                    0,
                    frame * 20,
                    20,
                    20,
                    0,
                    this.x,
                    this.y,
                    33
            );
        } else if (this.type == 2) {
            // The cell is 14 wide and 15 tall, so frames step by 15.
            painter.drawRegion(GameImages.smokeFrames,
                    0,
                    frame * 15,
                    14,
                    15,
                    0,
                    this.x + 20,
                    this.y + 4,
                    20
            );
        } else if (this.type == 3) {
            // The shift by 3 equals frame * 8, matching the 8 by 8 cell.
            painter.drawRegion(GameImages.shardFrames,
                    0,
                    frame << 3,
                    8,
                    8,
                    0,
                    this.x + 20,
                    this.y + 4,
                    20
            );
        } else if (this.type == 4) {
            painter.drawRegion(GameImages.emberFrames,
                    0,
                    frame << 3,
                    8,
                    8,
                    0,
                    this.x + 20,
                    this.y + 4,
                    20
            );
        } else if (this.type == 5) {
            painter.drawRegion(GameImages.puffFrames,
                    0,
                    frame * 14,
                    14,
                    14,
                    0,
                    this.x + 20,
                    this.y + 4,
                    20
            );
        }
    }
}
