/*
 * Animates a short effect at a fixed point: advance steps the public frame counter by the rule for
 * the effect type, and apply draws that frame from the image strip the type selects. Nothing here
 * caps frame, so the caller decides when the animation ends.
 */
package app.net4;

import app.net.GameGraphics;
import app.net.GameImages;

final public class PhaseSequence {
  /**
   * Only ever increased here; apply multiplies it by the frame size to pick the region.
   */
  public int frame = 0;
  private int x;
  private int y;
  private int type;
  /**
   * The first call makes this 1 and leaves frame at 0; the second makes it 2 and frame 1.
   */
  private int ticks = 0;

  public PhaseSequence(int x, int y, int type) {
    this.x = x;
    this.y = y;
    this.type = type;
  }

  // Types 1..5 move to the next frame every second call, type 0 on every call.
  final public void advance() {
    if (type == 1) {
      ticks ++;
      if (ticks % 2 == 0) {
        frame ++;
        return;
      }
    } else {
      if (type == 0) {
        frame ++;
        return;
      }
      if (type == 2 || type == 3
          || type == 4 || type == 5) {
        ticks ++;
        if (ticks % 2 == 0) {
          frame ++;
        }
      }
    }
  }

  /**
   * A type outside 0..5 draws nothing; types 2 to 5 are drawn 20 right and 4 down from the stored
   * point.
   */
  final public void apply(GameGraphics graphics) {
    if (type == 0) {
      graphics.drawRegion(GameImages.sparkFrames,
                0, frame * 3, 3, 3,
                0, x, y, 0);
    } else if (type == 1) {
      graphics.drawRegion(GameImages.explosionFrames,
                0, frame * 20, 20, 20,
                0, x, y, 33);
    } else if (type == 2) {
      graphics.drawRegion(GameImages.smokeFrames,
                0, frame * 15, 14, 15,
                0, x + 20, y + 4, 20);
    } else if (type == 3) {
      // frame << 3 equals frame * 8, matching the 8-pixel frames here.
      graphics.drawRegion(GameImages.shardFrames,
                0, frame << 3, 8, 8,
                0, x + 20, y + 4, 20);
    } else if (type == 4) {
      graphics.drawRegion(GameImages.emberFrames,
                0, frame << 3, 8, 8,
                0, x + 20, y + 4, 20);
    } else if (type == 5) {
      graphics.drawRegion(GameImages.puffFrames,
                0, frame * 14, 14, 14,
                0, x + 20, y + 4, 20);
    }
  }
}
