package app.worker4;

import app.net.GameGraphics;
import app.net.GameImages;

public final class Sequencer
{
  private int isTempUser;
  private int count;
  /**
   * Advances once per advance() call when label is 0, and once per two calls when label is 1
   * through 5; it is never reset or bounded here.
   */
  public int account = 0;
  private int label;
  /**
   * Counts advance() calls for labels 1 through 5, so its parity decides when account steps.
   */
  private int enabled = 0;

  public Sequencer(
    int isTempUser,
    int count,
    int label
  ) {
    this.isTempUser = isTempUser;
    this.count = count;
    this.label = label;
  }

  /**
   * For label 1, four calls give enabled 4 and account 2; a label outside 0 to 5 leaves both
   * counters unchanged.
   */
  public final void advance() {
      if(label == 1) {
          enabled++;
          if(enabled % 2 == 0)
        	  account++;
      } else if(label == 0) {
          account++;
      } else if(label == 2 || label == 3 || label == 4 || label == 5) {
          enabled++;
          if(enabled % 2 == 0)
        	  account++;
      }
  }

  /**
   * The parameter shadows the field, so this.account reads the counter; each label passes account
   * times its own step, and labels outside 0 to 5 draw nothing.
   */
  public final void apply(GameGraphics account)
  {
    if(label == 0) {
        account.drawRegion(GameImages.sparkFrames, 0, 3 * this.account, 3, 3, 0, isTempUser, count, 0);
    } else if(label == 1) {
        account.drawRegion(GameImages.explosionFrames, 0, 20 * this.account, 20, 20, 0, isTempUser, count, 33);
    } else if(label == 2) {
        account.drawRegion(GameImages.smokeFrames, 0, 15 * this.account, 14, 15, 0, 20 + isTempUser, count + 4, 20);
    } else if(label == 3) {
        account.drawRegion(GameImages.shardFrames, 0, 8 * this.account, 8, 8, 0, 20 + isTempUser, count + 4, 20);
    } else if(label == 4) {
        account.drawRegion(GameImages.emberFrames, 0, 8 * this.account, 8, 8, 0, 20 + isTempUser, count + 4, 20);
    } else if(label == 5) {
        account.drawRegion(GameImages.puffFrames, 0, 14 * this.account, 14, 14, 0, 20 + isTempUser, count + 4, 20);
    }
  }
}
