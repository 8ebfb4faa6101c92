/*
 * Vector subclass whose overridden mutators and elementAt hold the object lock, so MessagePump's
 * queue can be shared between threads.
 */
package app.config4;

import java.util.Vector;

public
final
class SyncVector extends Vector {

    public
    final synchronized void addElement(final Object obj) {
        super.addElement(obj);
    }

    public
    final synchronized Object elementAt(final int index) {
        return super.elementAt(index);
    }

    public
    final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public
    final synchronized boolean removeElement(final Object obj) {
        return super.removeElement(obj);
    }

    public
    final synchronized void insertElementAt(final Object obj, final int index) {
        super.insertElementAt(obj, index);
    }

    /**
     * Removing index 0 shifts every later element down one slot, which is how MessagePump's queue
     * advances.
     */
    public
    final synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }

}//class
