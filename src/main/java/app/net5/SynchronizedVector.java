/*
 * Vector subclass whose element methods are final synchronized overrides that each delegate to
 * Vector, so every single add, read or remove holds the vector's lock.
 */
package app.net5;

import java.util.Vector;

public final class SynchronizedVector extends Vector {

    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    public final synchronized Object elementAt(int i) {
        return super.elementAt(i);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    public final synchronized void insertElementAt(Object obj, int i) {
        super.insertElementAt(obj, i);
    }

    public final synchronized void removeElementAt(int i) {
        // Shifts later elements down one place; QueueDrainer calls this with index 0 to pop the
        // head.
        super.removeElementAt(i);
    }
}
