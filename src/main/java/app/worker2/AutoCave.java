package app.worker2;

public final class AutoCave
{
  public String account;
  EntryKind isTempUser;
  public int count;
  
  public AutoCave(String s)
  {
    isTempUser = EntryKind.DEFAULT;
    account = s;
    // The one-argument form defaults to twenty with the default kind.
    count = 20;
  }
  
  public AutoCave(String s, EntryKind ill, int i)
  {
    isTempUser = ill;
    account = s;
    count = i;
  }
  
  /**
   * Leaves isTempUser and account null and count zero.
   */
  public AutoCave()
  {
  }

}
