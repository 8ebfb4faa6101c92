/*
 * Holds a label with a start and end offset plus a loaded flag.
 */
package app.config;

public final class Slot {
    public String label;
    public short startOffset;
    public short endOffset;
    public boolean loaded = false;

    /**
     * Arguments are stored as given; loaded stays false until set elsewhere.
     */
    public Slot(String label, short startOffset, short endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.label = label;
    }
}
