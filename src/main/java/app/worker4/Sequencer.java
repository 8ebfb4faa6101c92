package app.worker4;

public final class Sequencer
{
  private int isTempUser;
  private int count;
  public int account = 0;
  private int label;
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
   * For label 0, account goes up on every call. For labels 1 to 5, it goes up on every second
   * call, driven by the parity of enabled. Any other label leaves both counters unchanged.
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
   * The parameter shadows the account field, so this.account is the counter. Its value times the
   * per-label step gives the third argument, e.g. label 3 with account 5 gives 40. Labels outside
   * 0 to 5 configure nothing.
   */
  public final void apply(Painter account)
  {
    if(label == 0) {
        account.configure(Stage.S0, 0, 3 * this.account, 3, 3, 0, isTempUser, count, 0);
    } else if(label == 1) {
        account.configure(Stage.S1, 0, 20 * this.account, 20, 20, 0, isTempUser, count, 33);
    } else if(label == 2) {
        account.configure(Stage.S2, 0, 15 * this.account, 14, 15, 0, 20 + isTempUser, count + 4, 20);
    } else if(label == 3) {
        account.configure(Stage.S3, 0, 8 * this.account, 8, 8, 0, 20 + isTempUser, count + 4, 20);
    } else if(label == 4) {
        account.configure(Stage.S4, 0, 8 * this.account, 8, 8, 0, 20 + isTempUser, count + 4, 20);
    } else if(label == 5) {
        account.configure(Stage.S5, 0, 14 * this.account, 14, 14, 0, 20 + isTempUser, count + 4, 20);
    }
  }
}
