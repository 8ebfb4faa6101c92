/*
 * Associates a label with a start and end offset pair, plus a respawn flag that starts false.
 */
package app.throttle2;

public final class LabeledRange {

    public short startOffset;
    public short endOffset;
    public String label;
    public boolean awaitingRespawn = false;

    public LabeledRange(String label, short offset1, short offset2) {
        startOffset = offset1;
        endOffset = offset2;
        this.label = label;
    }
}
