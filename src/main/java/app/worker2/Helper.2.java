package app.worker2;

public final class Helper
{
  /**
   * Plain mutable holder; every field starts at zero or null.
   */
  public int account;
  public String isTempUser;
  public int count;
}
