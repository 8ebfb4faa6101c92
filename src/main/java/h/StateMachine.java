/*
 * Steps and draws one sprite animation, chosen by label, at the position given to the constructor.
 * advance moves the frame index account forward, either on every call or on every second call.
 * apply draws the current frame from that label's sheet. For labels outside 0–5, neither method
 * does anything. This class never wraps or resets account.
 */
package h;

import app.net.GameGraphics;
import app.net.GameImages;

/**
 * Animated sprite at a fixed position; the label selects the sprite sheet,
 * frame size and anchor used when drawing.
 */
public final class StateMachine
{
   /**
    * Destination x for drawRegion, taken from the constructor's max argument.
    */
   private int isTempUser;
   /**
    * Destination y for drawRegion, taken from the constructor's current argument.
    */
   private int count;
   /**
    * Current frame index, multiplied by the frame height to find the source row. It is public, so
    * other code can read or change it.
    */
   public int account = 0;
   private int label;
   /**
    * Tick counter that halves the frame rate for labels 1–5. For example, ticks 1 to 4 set enabled
    * to 1, 2, 3 and 4, and account rises only on 2 and 4.
    */
   private int enabled =0 ;

   public StateMachine(int max, int current, int firstLabel)
   {
      isTempUser = max;
      count = current;
      label = firstLabel;
   }
   public final void advance()
   {
      // Label 1 uses the same every-second-tick rule as labels 2–5.
      if (label==1) {
          enabled++;
          if (enabled % 2 ==0) account ++;
      } else if (label == 0) {
          account ++;
      } else if (label == 2 || label == 3 || label == 4||label == 5 ) {
          // these labels advance one frame every second tick
          enabled ++;
          if (enabled % 2 ==0) account ++;
      }
   }
   public final void apply(GameGraphics il)
   {
      // Frames are stacked down each sheet, so the source y is account times the frame height:
      // frame 2 of explosionFrames starts at y 40. Labels 3 and 4 shift left by 3 to multiply by
      // 8. Labels 2–5 draw 20 further in x and 4 further in y.
      if (label == 0)
            il.drawRegion(GameImages.sparkFrames,
                        0,
                        account * 3, 3, 3,
                        0,
                        isTempUser,
                        count,
                        0);
      else if (label == 1)
         il.drawRegion(GameImages.explosionFrames, 
                            0,         
                            account * 20, 
                            20, 20,
                            0,
                            isTempUser,
                            count,
                            33);
      else if (label == 2)
           il.drawRegion(GameImages.smokeFrames,
                        0,
                        account * 15,
                        14,15,
                        0,
                        isTempUser + 20,
                        count + 4, 20);
      else if (label == 3)
           il.drawRegion(GameImages.shardFrames,
                        0,
                        account << 3, 8, 8, 0, 
                        isTempUser + 20,
                        count + 4, 20);
      else if (label == 4)
           il.drawRegion(GameImages.emberFrames,
                        0,
                        account << 3, 8,8,0,
                        isTempUser + 20,
                        count + 4,20);
       else if (label == 5)
            il.drawRegion(GameImages.puffFrames,
                        0,
                        account * 14,
                        14, 14, 0,
                        isTempUser + 20,
                        count + 4,
                        20);
   }
}
