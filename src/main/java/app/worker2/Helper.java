package app.worker2;

public class Helper {

    /**
     * Does nothing with the index, so calling it has no effect.
     */
    public static void apply(final int index) {
    }

}
