package h;

import app.net.GameGraphics;
import app.net.GameImages;

/**
 * Animated sprite at a fixed position; the type selects the sprite sheet,
 * frame size and anchor used when drawing.
 */
public final class StateMachine
{
   /**
    * Types 2 to 5 draw x offset by (20, 4).
    */
   private int x;
   private int y;
   public int frame = 0;
   private int type;
   private int ticks =0 ;

   public StateMachine(int x, int y, int type)
   {
      this.x = x;
      this.y = y;
      this.type = type;
   }
   /**
    * Types 1 to 5 step one frame every second call; type 0 steps every call; any other type
    * never moves. The frame index is never wrapped, so callers must stop or reset frame before
    * it passes the sheet's last frame.
    */
   public final void advance()
   {
      if (type==1) {
          ticks++;
          if (ticks % 2 ==0) frame ++;
      } else if (type == 0) {
          frame ++;
      } else if (type == 2 || type == 3 || type == 4||type == 5 ) {
          // these types advance one frame every second tick
          ticks ++;
          if (ticks % 2 ==0) frame ++;
      }
   }
   /**
    * An unknown type draws nothing.
    */
   public final void draw(GameGraphics g)
   {
      // Frames are stacked vertically, so frame times the frame height gives the source y, e.g.
      // frame 4 of the 8x8 sheet starts at 4 << 3 = 32.
      if (type == 0)
            g.drawRegion(GameImages.sparkFrames,
                        0,
                        frame * 3, 3, 3,
                        0,
                        x,
                        y,
                        0);
      else if (type == 1)
         g.drawRegion(GameImages.explosionFrames, 
                            0,         
                            frame * 20, 
                            20, 20,
                            0,
                            x,
                            y,
                            33);
      else if (type == 2)
           g.drawRegion(GameImages.smokeFrames,
                        0,
                        frame * 15,
                        14,15,
                        0,
                        x + 20,
                        y + 4, 20);
      else if (type == 3)
           g.drawRegion(GameImages.shardFrames,
                        0,
                        frame << 3, 8, 8, 0, 
                        x + 20,
                        y + 4, 20);
      else if (type == 4)
           g.drawRegion(GameImages.emberFrames,
                        0,
                        frame << 3, 8,8,0,
                        x + 20,
                        y + 4,20);
       else if (type == 5)
            g.drawRegion(GameImages.puffFrames,
                        0,
                        frame * 14,
                        14, 14, 0,
                        x + 20,
                        y + 4,
                        20);
   }
}
