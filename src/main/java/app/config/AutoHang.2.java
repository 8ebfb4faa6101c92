package app.config;

public class AutoHang {

    public static void pause(long time) {
        try {
            // An interrupt is swallowed, so the pause may end early without notice.
            Thread.sleep(time);
        } catch (Exception err) {
        }
    }

}
