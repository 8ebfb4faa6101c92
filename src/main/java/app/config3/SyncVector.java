/*
 * A Vector whose add, read, insert and remove methods shown here hold the list's lock, so
 * QueueWorker's callers and its sending thread can share one queue.
 */
package app.config3;

import java.util.Vector;

public final class SyncVector extends Vector {

    @Override
    public final synchronized void addElement(Object item) {
        super.addElement(item);
    }

    @Override
    public final synchronized Object elementAt(int index) {
        // Throws ArrayIndexOutOfBoundsException when index is not below size, as Vector.elementAt
        // does.
        return super.elementAt(index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object item) {
        return super.removeElement(item);
    }

    @Override
    public final synchronized void insertElementAt(Object item, int index) {
        super.insertElementAt(item, index);
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

}
