package app.pool;

public class AutoHang {
  public static void pause(long millis) {
    try {
      Thread.sleep(millis);
    } catch (Exception exception) {}
  }
}
