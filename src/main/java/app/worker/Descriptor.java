package app.worker;

public final class Descriptor {

  public byte account;
  public int count;
  public int label;
  public int values;
  /**
   * Plain data holder: every field is public and mutable, with no checks.
   */
  public String isTempUser;
  public String[] buffer;
  public Command[] bestIndex;

}
