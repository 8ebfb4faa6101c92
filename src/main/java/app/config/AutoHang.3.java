package app.config;

public class AutoHang
{
    /**
     * Any exception, including interruption, is swallowed, so callers cannot tell whether the full
     * delay elapsed.
     */
    public static void sleep(final long n) {
        try {
            Thread.sleep(n);
        }
        catch (Exception ex) {}
    }
}
