/*
 * Animates a short sprite effect: advance moves a frame index forward on every call for type 0, or
 * on every second call for types 1 through 5, and apply draws that frame from a vertical sprite
 * strip at the stored position. The public account index is not bounded here.
 */
package app.throttle;

import app.net.GameGraphics;
import app.net.GameImages;

public final class Stepper {
   private int recipient;
   private int count;
   /**
    * Frame index; a frame's top row is account times the frame height, so frame 2 of the 20-pixel
    * explosion strip starts at row 40.
    */
   public int account = 0;
   private int label;
   /**
    * Counts advance calls for the half-rate types; the frame moves on even counts, so calls 2 and
    * 4 each step it.
    */
   private int enabled = 0;

   public Stepper(int recipient, int count, int label) {
      this.recipient = recipient;
      this.count = count;
      this.label = label;
   }

   public final void advance() {
      if(this.label == 1) {
         ++this.enabled;
         if(this.enabled % 2 == 0) {
            ++this.account;
         }
      } else if(this.label == 0) {
         ++this.account;
      } else if(this.label == 2 || this.label == 3 || this.label == 4 || this.label == 5) {
         ++this.enabled;
         if(this.enabled % 2 == 0) {
            ++this.account;
         }
      }

   }

   // Draws the current frame of this type's sprite strip at the stored position.
   public final void apply(GameGraphics graphics) {
      if(this.label == 0) {
         graphics.drawRegion(GameImages.sparkFrames, 0, this.account * 3, 3, 3, 0, this.recipient, this.count, 0);
      } else if(this.label == 1) {
         graphics.drawRegion(GameImages.explosionFrames, 0, this.account * 20, 20, 20, 0, this.recipient, this.count, 33);
      } else if(this.label == 2) {
         graphics.drawRegion(GameImages.smokeFrames, 0, this.account * 15, 14, 15, 0, this.recipient + 20, this.count + 4, 20);
      } else if(this.label == 3) {
         // Shifting left by 3 multiplies by 8, the frame height of this strip and the ember strip.
         graphics.drawRegion(GameImages.shardFrames, 0, this.account << 3, 8, 8, 0, this.recipient + 20, this.count + 4, 20);
      } else if(this.label == 4) {
         graphics.drawRegion(GameImages.emberFrames, 0, this.account << 3, 8, 8, 0, this.recipient + 20, this.count + 4, 20);
      } else if(this.label == 5) {
         graphics.drawRegion(GameImages.puffFrames, 0, this.account * 14, 14, 14, 0, this.recipient + 20, this.count + 4, 20);
      }

   }
}
