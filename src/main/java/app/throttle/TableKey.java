/*
 * Plain record of key settings with public fields; the six-argument constructor derives account
 * from a kind code, so kind 3 gives 643.
 */
package app.throttle;

public final class TableKey {
  public int account;

  public int isTempUser;

  public int count;

  public String label;

  public int count2;

  public int buffer;

  public boolean enabled;

  /**
   * Leaves every field at its default: zeros, false and a null label.
   */
  public TableKey() {
  }

  /**
   * Copies each argument except kind; count2 is never set by either constructor, so it stays 0.
   */
  public TableKey(int kind, int isTempUser, int count, String label, int buffer, boolean enabled) {
    // Each known kind maps to a fixed account id; other kinds leave it unset.
    switch (kind) {
    case 0: this.account = 647; break;
    case 1: this.account = 1182; break;
    case 2: this.account = 1181; break;
    case 3: this.account = 643; break;
    case 4: this.account = 645; break;
    case 5: this.account = 676; break;
    case 6: this.account = 1119; break;
    // Kinds outside 0 to 6, negatives included, keep account at 0.
    default:
    }
    this.isTempUser = isTempUser;
    this.count = count;
    this.label = label;
    this.buffer = buffer;
    this.enabled = enabled;
  }
}
