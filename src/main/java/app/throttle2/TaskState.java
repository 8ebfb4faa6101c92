package app.throttle2;

/**
 * Plain data holder; all fields are public and set by callers.
 */
public final class TaskState {
  public int count;
  /**
   * Held as a String, not a boolean, so any string value or null can be stored.
   */
  public String isTempUser;
  public String[] buffer;
  public int label;
  public int enabled;
  public byte account;
  public RegistryRecord[] count2;
}
