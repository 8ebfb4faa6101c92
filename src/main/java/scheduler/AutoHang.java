package scheduler;

/**
 * The auto-play schedule: a pause window from startHourValue:startMinute to
 * endHourValue:endMinute (when scheduled), and a timeout in milliseconds after lastRun during which
 * the reconnect loop also pauses.
 */
public final class AutoHang {

    public static boolean scheduled;

    public static int startHourValue;

    public static int startMinute;

    public static int endHourValue;

    public static int endMinute;

    public static long timeout;

    public static long lastRun;
}
