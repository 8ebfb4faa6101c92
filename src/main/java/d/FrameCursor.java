package d;

import app.net.GameGraphics;
import app.net.GameImages;

/**
 * Animates one strip of frames stacked vertically in an image and draws the current frame, with
 * the image and frame size picked by type.
 */
public final class FrameCursor {

    private int x;
    private int y;
    public int frame = 0;
    private int type;
    private int ticks = 0;

    /**
     * type should be 0 to 5; any other value makes advance and draw do nothing.
     */
    public FrameCursor(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    // Type 0 steps a frame on every call, types 1 to 5 on every second call.
    public final void advance() {
        if (type == 1) {
            ticks++;
            // The counter starts at 0, so the first call does not step a frame and the second
            // does.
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

    /**
     * The source y is frame times the frame height, so frame 4 in type 1 reads from y 80.
     */
    public final void draw(GameGraphics g) {

        if (type == 0) {
            g.drawRegion(GameImages.sparkFrames,
                    0, frame * 3, 3, 3, 0, x,
                    y, 0);
        } else if (type == 1) {
            g.drawRegion(GameImages.explosionFrames,
                    0, frame * 20, 20, 20, 0, x,
                    y, 33);
        } else if (type == 2) {
            g.drawRegion(GameImages.smokeFrames,
                    0, frame * 15, 14, 15, 0,
                    x + 20, y + 4, 20);
        } else if (type == 3) {
            // Shifting left by 3 multiplies by 8, the frame height here.
            g.drawRegion(GameImages.shardFrames,
                    0, frame << 3, 8, 8, 0,
                    x + 20, y + 4, 20);
        } else if (type == 4) {
            g.drawRegion(GameImages.emberFrames,
                    0, frame << 3, 8, 8, 0,
                    x + 20, y + 4, 20);
        } else if (type == 5) {
            g.drawRegion(GameImages.puffFrames,
                    0, frame * 14, 14, 14, 0,
                    x + 20, y + 4, 20);
        }
    }
}
