/*
 * Collector is a Vector whose add, read, insert and remove operations are overridden as final,
 * synchronized methods that only delegate to Vector. EventDispatcher uses it as a packet queue
 * shared between the threads that enqueue packets and the thread that drains them.
 */
package app.scheduler2;

import java.util.Vector;

public final class Collector extends Vector {

    @Override
    public final synchronized void addElement(Object o) {
        super.addElement(o);
    }

    /**
     * Index i must be within 0..size()-1, as Vector requires.
     */
    @Override
    public final synchronized Object elementAt(int i) {
        return super.elementAt(i);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object o) {
        return super.removeElement(o);
    }

    @Override
    public final synchronized void insertElementAt(Object o, int i) {
        super.insertElementAt(o, i);
    }

    @Override
    public final synchronized void removeElementAt(int i) {
        super.removeElementAt(i);
    }
}
