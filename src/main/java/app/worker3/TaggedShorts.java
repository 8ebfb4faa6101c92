/*
 * Pairs a string tag with two short values and a boolean flag that starts false.
 */
package app.worker3;

public final class TaggedShorts {
    public java.lang.String tag;
    public boolean flag = false;
    public short firstValue;
    public short secondValue;
    
    public TaggedShorts(java.lang.String tag, short v1, short v2) {
        this.firstValue = v1;
        this.secondValue = v2;
        this.tag = tag;
    }
    
}
