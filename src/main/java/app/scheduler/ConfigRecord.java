package app.scheduler;

public final class ConfigRecord {

    public int count;
    public String[] names;
    public String[] texts;
    public String[] extras;
    public short[] shorts;
    public short flag;

    /**
     * The byte b widens to int without loss, so count keeps any negative value; categories and
     * cycles are stored as given, not copied.
     */
    public ConfigRecord(byte b, String itemRequest, String typeRequest, String[] categories, short[] cycles, short currentCycle) {
        count = b;
        // Both request strings are split with the same argument, 155, but through two different
        // splitters.
        names = Globals.primaryTextSplitter.split(itemRequest, 155);
        texts = Globals.secondaryTextSplitter.split(typeRequest, 155);
        extras = categories;
        shorts = cycles;
        flag = currentCycle;
    }
}
