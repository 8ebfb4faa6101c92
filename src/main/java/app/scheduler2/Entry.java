package app.scheduler2;

public final class Entry {
    public String label;
    public int count;
    EntryType header;
    /**
     * Leaves label and header null and count zero.
     */
    public Entry() {
    }

    public Entry(String label, EntryType header, int count) {
        this.header = header;
        this.label = label;
        this.count = count;
    }

    /**
     * Falls back to EntryType.DEFAULT with a count of 20.
     */
    public Entry(String label) {
        this.header = EntryType.DEFAULT;
        this.label = label;
        this.count = 20;
    }
}
