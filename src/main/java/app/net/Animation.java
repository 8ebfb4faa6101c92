/*
 * Plays a short sprite-sheet animation at a fixed spot: update steps a frame counter by type and
 * removes the instance from the shared Effect.animations list when it is done, while paint draws
 * the current frame from the sheet that the type selects.
 */
package app.net;

public final class Animation extends Effect {

    private int x;
    private int y;
    public int frame = 0;
    private int type;
    /**
     * Counts calls for the half-speed types, and frame grows only on even counts, so ticks 1, 2,
     * 3, 4 give frames 0, 1, 1, 2.
     */
    private int ticks = 0;

    public Animation(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    // Type 0 moves to the next frame every tick, types 1 to 5 every second tick.
    public final void advance() {
        if (type == 1) {
            ticks++;
            if (ticks % 2 == 0) {
                frame++;
                return;
            }
        } else {
            if (type == 0) {
                frame++;
                return;
            }
            if (type == 2 || type == 3 || type == 4 || type == 5) {
                ticks++;
                if (ticks % 2 == 0) {
                    frame++;
                }
            }
        }
    }

    public final void render(GameGraphics g) {
        if (type == 0) {
            // Frames are stacked vertically, so the source y is frame times the frame height;
            // frame 2 here starts at 6.
            g.drawRegion(GameImages.sparkFrames, 0, frame * 3, 3, 3, 0,
                    x, y, 0);
        } else if (type == 1) {
            g.drawRegion(GameImages.explosionFrames, 0, frame * 20, 20, 20, 0,
                    x, y, 33);
        } else if (type == 2) {
            g.drawRegion(GameImages.smokeFrames, 0, frame * 15, 14, 15, 0,
                    x + 20, y + 4, 20);
        } else if (type == 3) {
            // frame << 3 equals frame * 8, the height of these 8-pixel frames.
            g.drawRegion(GameImages.shardFrames, 0, frame << 3, 8, 8, 0,
                    x + 20, y + 4, 20);
        } else if (type == 4) {
            g.drawRegion(GameImages.emberFrames, 0, frame << 3, 8, 8, 0,
                    x + 20, y + 4, 20);
        } else if (type == 5) {
            g.drawRegion(GameImages.puffFrames, 0, frame * 14, 14, 14, 0,
                    x + 20, y + 4, 20);
        }
    }

    /** Steps the animation; it is dropped once it has run past the frames of its sheet. */
    public final void update() {
        advance();
        // Types outside 0 to 5 never advance, so only the type test removes them.
        if (frame >= GameImages.ANIMATION_FRAMES || type < 0 || type > 5)
            Effect.animations.removeElement(this);
    }

    public final void paint(GameGraphics g) {
        render(g);
    }
}
