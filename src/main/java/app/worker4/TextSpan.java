/*
 * Records a text together with a start index and a length, and dirty starts false.
 */
package app.worker4;

public final class TextSpan {
    public short startIndex;
    public short length;
    public String text;
    public boolean dirty = false;

    public TextSpan(String text,
            short startIndex, short length) {
        this.startIndex = startIndex;
        this.length = length;
        this.text = text;
    }
}
