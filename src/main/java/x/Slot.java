/*
 * Callback contract that receives an int index with an arbitrary Object value.
 */
package x;

public interface Slot {
    void account(final int index, final Object value);
}
