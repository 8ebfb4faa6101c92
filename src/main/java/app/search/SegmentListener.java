/*
 * Single-method callback taking an int index and an Object value.
 */
package app.search;

public interface SegmentListener {

    void onSegmentChanged(int index, Object value);
}
