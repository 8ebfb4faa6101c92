/*
 * Plays a short frame animation at a fixed spot, with its sprite strip, frame size and timing
 * chosen by the kind value 0 to 5. Each call to AutoHang() may advance the public frame index, and
 * apply() draws the frame at that index. The index is never wrapped or reset here. Any kind
 * outside 0 to 5 neither advances nor draws.
 */
package app.layout;

import app.net.GameGraphics;
import app.net.GameImages;

public final class Stepper {
  public int AutoHang = 0;
  private int isTempUser;
  private int SmsBuffer;
  private int groupName;
  /**
   * Call counter for the slower kinds, so calls 2, 4 and 6 each bump the frame.
   */
  private int Header = 0;

  public Stepper(int x, int y, int kind) {
    this.isTempUser = x;
    this.SmsBuffer = y;
    this.groupName = kind;
  }

  // Type 0 advances a frame on every call; types 1 to 5 only on every second call.
  public final void AutoHang() {
    if ((this.groupName) == (1)) {
      this.Header += 1;
      if (this.Header % 2 == 0) this.AutoHang += 1;
    } else if (this.groupName == 0) {
      this.AutoHang += 1;
    } else if ((this.groupName == 2) || (this.groupName == 3) || (this.groupName == 4) || (this.groupName == 5)) {
      this.Header += 1;
      if (this.Header % 2 == 0) this.AutoHang += 1;
    }
  }
  
  /**
   * The source y is the frame index times the frame height. For kind 1 at frame 2, the 20x20
   * region starts at y 40. Kinds 2 to 5 draw 20 right of and 4 below the stored position.
   */
  public final void apply(GameGraphics renderer) {
    if (this.groupName == 0)
      renderer.drawRegion(GameImages.sparkFrames, 0, AutoHang * 3, 3, 3, 0, isTempUser, SmsBuffer, 0);
    else if (this.groupName == 1)
      renderer.drawRegion(GameImages.explosionFrames, 0, AutoHang * 20, 20, 20, 0, isTempUser, SmsBuffer, 33);
    else if (this.groupName == 2)
      renderer.drawRegion(GameImages.smokeFrames, 0, AutoHang * 15, 14, 15, 0, (isTempUser + 20), (SmsBuffer + 4), 20);
    else if (groupName == 3)
      renderer.drawRegion(GameImages.shardFrames, 0, AutoHang << 3, 8, 8, 0, (isTempUser + 20), (SmsBuffer + 4), 20);
    else if (groupName == 4)
      renderer.drawRegion(GameImages.emberFrames, 0, AutoHang << 3, 8, 8, 0, (isTempUser + 20), (SmsBuffer + 4), 20);
    else if (groupName == 5) {
      renderer.drawRegion(GameImages.puffFrames, 0, AutoHang * 14, 14, 14, 0, (isTempUser + 20), (SmsBuffer + 4), 20);
    }
  }
}
