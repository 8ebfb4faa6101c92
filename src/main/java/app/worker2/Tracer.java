package app.worker2;

public class Tracer {

  /**
   * Plain mutable holder; every field starts at zero or null.
   */
  public int account;
  public String isTempUser;
  public int count;

    /**
     * Does nothing with the index, so calling it has no effect.
     */
    public static void apply(final int index) {
    }

}
